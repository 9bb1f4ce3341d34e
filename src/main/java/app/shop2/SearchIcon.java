/*
 * Draws the ic_search drawable labelled with the search string, passing no modifier. It is a
 * stateless lambda that ShopComposableSingletons wraps as searchIcon.
 */
package app.shop2;

public final class SearchIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Skips only when changed & 11 equals 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Among these icon lambdas, a 0L tint is used only here; the trailing arguments are 8
            // and 12.
            androidx.compose.material3.n1_2.a(res.Painters.fromDrawable(com.valbemex.client.R.drawable.ic_search, composer),
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.search, composer), null, 0L, composer, 8,
                    12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
