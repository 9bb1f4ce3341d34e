/*
 * Draws the ic_chevron_left drawable tinted with the theme's primary colour and labelled with the
 * on_back_search_icon_content_descriptor string. It is a stateless lambda that
 * ShopComposableSingletons wraps as chevronBackIcon.
 */
package app.shop2;

public final class ChevronBackIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ChevronBackIcon INSTANCE = new ChevronBackIcon();

    public ChevronBackIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Drawing is skipped only when changed & 11 equals 2 and the composer is skipping;
        // otherwise the painter and description are looked up on every call.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            painting.ImagePainter painter = res.Painters.fromDrawable(com.valbemex.client.R.drawable.ic_chevron_left,
                    composer);
            long tint = app.ui.theme.ColorPalette.colorPrimary;
            // The modifier slot is null, unlike BackIcon, and the trailing arguments are 3080 and
            // 4 rather than 3464 and 0.
            androidx.compose.material3.n1_2.a(painter,
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.on_back_search_icon_content_descriptor,
                            composer),
                    null, tint, composer, 3080, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
