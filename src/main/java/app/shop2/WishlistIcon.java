/*
 * Draws the ic_market_place_wish_list drawable at size 18, tinted with the theme's primary colour
 * and labelled by wishlist_icon_content_descriptor. ShopComposableSingletons wraps its INSTANCE as
 * wishlistIcon.
 */
package app.shop2;

import layout.SizeModifiers;

public final class WishlistIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WishlistIcon INSTANCE = new WishlistIcon();

    public WishlistIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Skips only when changed & 11 equals 2 and the composer is skipping; changed 2 or 6 takes
        // this path.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.n1_2.a(
                    res.Painters.fromDrawable(com.valbemex.client.R.drawable.ic_market_place_wish_list, composer),
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.wishlist_icon_content_descriptor, composer),
                    SizeModifiers.size(ui.ModifierChain.Root.INSTANCE, 18), app.ui.theme.ColorPalette.colorPrimary, composer,
                    3464, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
