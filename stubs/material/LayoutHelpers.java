package material;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under an invented name: materialize is {@link j0.c_2#d} (the materializer
 * run, the content's group started), for a materializer of the real type.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void materialize(int changed, androidx.compose.runtime.internal.ComposableLambda materializer,
            Object skippableUpdater, Composer composer, int key) {
        j0.c_2.d(changed, new x0.FnRef(materializer), skippableUpdater, composer, key);
    }
}
