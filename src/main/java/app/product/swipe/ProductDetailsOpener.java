package app.product.swipe;

import app.navigation.MarketplaceNavHostKt;
import app.shop.ShopItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the product at $index of the captured section. The index must still be valid for
 * $item.products when clicked, or get fails.
 */
public final class ProductDetailsOpener extends Lambda<Unit> implements Function0<Unit> {
    public final androidx.navigation.NavHostController $navController;
    public final ShopItem $item;
    public final int $index;

    public ProductDetailsOpener(androidx.navigation.NavHostController $navController, ShopItem $item, int $index) {
        super(0);
        this.$navController = $navController;
        this.$item = $item;
        this.$index = $index;
    }

    @Override
    public final Unit invoke() {
        String productId = this.$item.products.get(this.$index).id;

        MarketplaceNavHostKt.navigateToProduct(this.$navController, productId, "0");
        return Unit.INSTANCE;
    }
}
