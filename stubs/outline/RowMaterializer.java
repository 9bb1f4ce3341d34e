package outline;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: materialize is {@link unnamed.d_2#j}'s steps (the materializer run, two groups started). */
public final class RowMaterializer {
    private RowMaterializer() {
    }

    public static void materialize(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key, int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }
}
