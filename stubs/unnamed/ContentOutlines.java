package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: invokeContent is {@link f_2#c} (the node's content is composed). */
public final class ContentOutlines {
    private ContentOutlines() {
    }

    public static void invokeContent(int changed, x0.a_2 materializer, Object skippableUpdater, Composer composer, int key) {
        f_2.c(changed, materializer, skippableUpdater, composer, key);
    }
}
