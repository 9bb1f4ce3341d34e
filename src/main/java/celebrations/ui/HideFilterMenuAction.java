/*
 * A zero-argument action that always calls the wrapped callback with false; CelebrationsTopBar
 * builds one around onShowFilterMenu and passes it to CelebrationsFilterMenu.
 */
package celebrations.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideFilterMenuAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onFilterMenuChanged;

    public HideFilterMenuAction(Function1<? super Boolean, Unit> $onFilterMenuChanged) {
        super(0);
        // The cast only drops the wildcard, and the one call below passes a Boolean, which any ?
        // super Boolean callback accepts.
        this.$onFilterMenuChanged = (Function1<Boolean, Unit>) $onFilterMenuChanged;
    }

    @Override
    public final Object invoke() {
        this.$onFilterMenuChanged.invoke(false);
        return Unit.INSTANCE;
    }
}
