/*
 * Stores the given VariantSelectionState into the captured state holder through setValue. There is
 * no null check, so a null value is passed to setValue as it is.
 */
package app.shop2;

import app.gallery.VariantSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetCatalogValueAction extends Lambda<Unit> implements Function1<VariantSelectionState, Unit> {
    public final q0.m1_2<VariantSelectionState> catalogState;

    public SetCatalogValueAction(q0.m1_2<VariantSelectionState> m1Var) {
        super(1);
        this.catalogState = m1Var;
    }

    @Override
    public final Unit invoke(VariantSelectionState it) {
        this.catalogState.setValue(it);
        return Unit.INSTANCE;
    }
}
