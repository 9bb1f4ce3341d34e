package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: invoke is {@link f_2#c} (the node's content is composed). */
public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void invoke(int changed, x0.a_2 materializer, Object skippableUpdater, Composer composer, int key) {
        f_2.c(changed, materializer, skippableUpdater, composer, key);
    }
}
