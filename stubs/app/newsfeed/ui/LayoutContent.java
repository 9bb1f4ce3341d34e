package app.newsfeed.ui;

import runtime.Composer;

/**
 * Outlined layout code under an invented name in this package: bindAndSelect is
 * {@link j0.c_2#d} (the materializer run, the content's group started).
 */
public final class LayoutContent {
    private LayoutContent() {
    }

    public static void bindAndSelect(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }
}
