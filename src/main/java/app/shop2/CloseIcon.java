/*
 * Draws the ic_close drawable with the close content description, tinted from the
 * odstColorComposeBasePrimary colour resource rather than the theme palette.
 * ShopComposableSingletons wraps its INSTANCE as closeIcon.
 */
package app.shop2;

public final class CloseIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CloseIcon INSTANCE = new CloseIcon();

    public CloseIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // With changed & 11 equal to 2 and a skipping composer it jumps to the group end; changed
        // 2 or 6 takes this path.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.n1_2.a(res.Painters.fromDrawable(com.valbemex.client.R.drawable.ic_close, composer),
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.on_close_icon_content_descriptor, composer),
                    null,
                    resources.SelectedUser.colorFromResource(com.valbemex.client.R.color.odstColorComposeBasePrimary),
                    composer, 8, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
