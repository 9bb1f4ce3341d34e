package app.product.swipe;

import app.navigation.MarketplaceNavHostKt;
import app.shop.ShopBodyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the product at $index of the captured section. The index must still be valid for
 * $item.listOfData when clicked, or get fails.
 */
public final class ProductDetailsOpener extends Lambda<Unit> implements Function0<Unit> {
    public final androidx.navigation.NavHostController $navController;
    public final ShopBodyData $item;
    public final int $index;

    public ProductDetailsOpener(androidx.navigation.NavHostController $navController, ShopBodyData $item, int $index) {
        super(0);
        this.$navController = $navController;
        this.$item = $item;
        this.$index = $index;
    }

    @Override
    public final Unit invoke() {
        String productId = this.$item.listOfData.get(this.$index).productId;

        MarketplaceNavHostKt.navigateToProductDetail(this.$navController, productId, "0");
        return Unit.INSTANCE;
    }
}
