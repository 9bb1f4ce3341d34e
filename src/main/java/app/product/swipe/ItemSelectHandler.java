/*
 * Forwards the captured section to $onItemSelected whenever it is called, using the incoming
 * string only for the null check. Because ShopItemRow builds one per section, the toolbar's string
 * callback always reports the section it was drawn for, whatever text arrives.
 */
package app.product.swipe;

import app.shop.ShopBodyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<ShopBodyData, Unit> $onItemSelected;
    public final ShopBodyData $item;

    public ItemSelectHandler(Function1<? super ShopBodyData, Unit> $onItemSelected, ShopBodyData $item) {
        super(1);
        this.$onItemSelected = (Function1<ShopBodyData, Unit>) $onItemSelected;
        this.$item = $item;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onItemSelected.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
