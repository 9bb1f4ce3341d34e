package composehelpers;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: applyMaterializer is {@link j0.c_2#d} (the materialized modifier run as the node's content). */
public final class MaterializerHelper {
    private MaterializerHelper() {
    }

    public static void applyMaterializer(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }
}
