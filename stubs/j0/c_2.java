package j0;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name (R8 moved the steps that every inlined Layout
 * repeats here). {@link #d}: the modifier's materializer is run on the node's SkippableUpdater,
 * then the content's replaceable group is started under {@code key}.
 */
public final class c_2 {
    private c_2() {
    }

    public static void d(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer, int key) {
        materializer.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
