package app.product.swipe;

import app.shop.ShopItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a String callback to an item callback. The string is checked for null but otherwise
 * ignored, and the captured item is passed on.
 */
public final class ItemSelectHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<ShopItem, Unit> $onItemSelected;
    public final ShopItem $item;

    public ItemSelectHandler(Function1<? super ShopItem, Unit> $onItemSelected, ShopItem $item) {
        super(1);
        this.$onItemSelected = (Function1<ShopItem, Unit>) $onItemSelected;
        this.$item = $item;
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onItemSelected.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
