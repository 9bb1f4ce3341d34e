/*
 * Holds nine ComposableBlock constants, one per icon, title or placeholder lambda. Each is built
 * once during class initialization from that lambda's shared INSTANCE, a fixed integer key and
 * false.
 */
package app.shop2;

public final class ShopComposableSingletons {
    /**
     * Every block has its own key. CloseIcon and CloseIconAlt draw the same image yet get separate
     * blocks, closeIcon and closeIconAlt.
     */
    public static final lambdas.ComposableBlock chevronBackIcon = lambdas.ComposableBlocks.createBlock(-1958568063,
            ChevronBackIcon.INSTANCE, false);
    public static final lambdas.ComposableBlock shopCatalogTitle = lambdas.ComposableBlocks.createBlock(-211389486,
            ShopCatalogTitle.INSTANCE, false);
    public static final lambdas.ComposableBlock wishlistIcon = lambdas.ComposableBlocks.createBlock(727092754,
            WishlistIcon.INSTANCE, false);
    public static final lambdas.ComposableBlock searchIcon = lambdas.ComposableBlocks.createBlock(1511022706,
            SearchIcon.INSTANCE, false);
    public static final lambdas.ComposableBlock placeholderOne = lambdas.ComposableBlocks.createBlock(-260299310,
            PlaceholderOne.INSTANCE, false);
    public static final lambdas.ComposableBlock closeIcon = lambdas.ComposableBlocks.createBlock(-719758223,
            CloseIcon.INSTANCE, false);
    public static final lambdas.ComposableBlock placeholderTwo = lambdas.ComposableBlocks.createBlock(-718423284,
            PlaceholderTwo.INSTANCE, false);
    public static final lambdas.ComposableBlock closeIconAlt = lambdas.ComposableBlocks.createBlock(1633063565,
            CloseIconAlt.INSTANCE, false);
    public static final lambdas.ComposableBlock backIcon = lambdas.ComposableBlocks.createBlock(-1203120268,
            BackIcon.INSTANCE, false);
}
