package uiutil;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: emitWithGroup is {@link unnamed.d_2#j}'s steps (content composed, two groups started). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void emitWithGroup(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer,
            int key, int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }
}
