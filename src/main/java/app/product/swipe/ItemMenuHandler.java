/*
 * Routes a boolean from a section header's toolbar to one of two captured callbacks: true runs
 * $onDismiss, false passes the captured section to $onSelected. Exactly one of the two runs per
 * call, and ShopItemRow builds one handler per section.
 */
package app.product.swipe;

import app.shop.ShopBodyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemMenuHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function0<Unit> $onDismiss;
    public final Function1<ShopBodyData, Unit> $onSelected;
    public final ShopBodyData $item;

    public ItemMenuHandler(Function0<Unit> $onDismiss, Function1<? super ShopBodyData, Unit> $onSelected, ShopBodyData $item) {
        super(1);
        this.$onDismiss = $onDismiss;
        this.$onSelected = (Function1<ShopBodyData, Unit>) $onSelected;
        this.$item = $item;
    }

    @Override
    public final Unit invoke(Boolean it) {
        // The argument is a boxed Boolean, so it is unboxed here before either branch runs.
        if (it) {
            this.$onDismiss.invoke();
        } else {
            this.$onSelected.invoke(this.$item);
        }
        return Unit.INSTANCE;
    }
}
