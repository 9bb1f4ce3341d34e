package outline;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: startBoxContent is {@link unnamed.ContentOutline#materializeContent}. */
public final class BoxContentHelper {
    private BoxContentHelper() {
    }

    public static void startBoxContent(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key, int innerKey) {
        unnamed.ContentOutline.materializeContent(changed, materializer, skippableUpdater, composer, key, innerKey);
    }
}
