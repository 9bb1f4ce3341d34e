/*
 * Zero-argument callback that passes its stored value to onSelect and then sets the held boolean
 * to false, so one call both delivers the choice and clears the expanded flag.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q0.m1_2;

public final class DropdownDismissAction extends Lambda implements Function0 {
    public final m1_2<Boolean> $expanded$delegate;
    public final Function1<String, Unit> $onSelect;
    public final String $value;

    @Override // Function0
    public final Object invoke() {
        // If onSelect throws, the next line never runs and the expanded flag keeps its old value.
        this.$onSelect.invoke(this.$value);
        this.$expanded$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public DropdownDismissAction(Function1<? super String, Unit> onSelect, String value, m1_2<Boolean> expandedState) {
        super(0);
        this.$onSelect = (Function1<String, Unit>) onSelect;
        this.$value = value;
        this.$expanded$delegate = expandedState;
    }
}
