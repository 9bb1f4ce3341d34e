package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: materializeContent is {@link d_2#j} (the materializer run, two groups started). */
@SuppressWarnings("unused")
public final class ContentOutline {
    private ContentOutline() {
    }

    public static void materializeContent(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer, int key,
            int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }
}
