package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under an invented name (the minified {@link j0.c_2}): the modifier's
 * materializer is run on the node's SkippableUpdater, then the content's group is started.
 */
public final class MaterializeOutline {
    private MaterializeOutline() {
    }

    public static void apply(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }

    /** the same, under the other name the code calls it by */
    public static void materialize(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key) {
        apply(changed, materializer, skippableUpdater, composer, key);
    }
}
