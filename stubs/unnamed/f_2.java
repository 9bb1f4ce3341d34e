package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name: {@link #c} runs the materializer on the node's
 * SkippableUpdater and starts the content's group (as {@link j0.c_2#d}).
 */
public final class f_2 {
    private f_2() {
    }

    public static void c(int changed, x0.a_2 materializer, Object skippableUpdater, Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }
}
