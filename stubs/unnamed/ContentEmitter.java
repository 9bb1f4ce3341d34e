package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: emit is {@link j0.c_2#d} (the node's content is composed). */
public final class ContentEmitter {
    private ContentEmitter() {
    }

    public static void emit(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }
}
