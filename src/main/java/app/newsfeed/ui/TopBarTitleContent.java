/*
 * Content lambda for the support-action button, created in TopAppBar's actions slot only when the
 * config has a supportActionIcon. It passes that icon and its description to j0.q1_2.b, or keeps
 * the previous output when the flags masked with 11 equal 2 and the composer is skipping.
 */
package app.newsfeed.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import kotlin.Unit;

public final class TopBarTitleContent extends Lambda implements Function2 {
    public final TopAppBarConfig config;

    public TopBarTitleContent(TopAppBarConfig topAppBarConfig) {
        super(2);
        this.config = topAppBarConfig;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            TopAppBarConfig config = this.config;
            // The icon and description are read from the config each time this runs, not copied at
            // construction.
            j0.q1_2.b(config.supportActionIcon, config.supportActionIconDescription, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
