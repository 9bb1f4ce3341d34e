package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: materialize and start are {@link j0.c_2#d} (the materializer run, the content's group started). */
@SuppressWarnings("unused")
public final class LayoutContent {
    private LayoutContent() {
    }

    public static void materialize(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }

    public static void start(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer, int key) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
    }
}
