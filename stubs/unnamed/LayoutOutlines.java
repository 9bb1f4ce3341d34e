package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: setViewConfiguration is {@link d_2#i} (the view configuration set on the node); runContent {@link d_2#j}. */
@SuppressWarnings("unused")
public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    public static Object setViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter, Composer updaterComposer) {
        return d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }

    public static void runContent(int changed, internal.ComposableLambda materializer, Object skippableUpdater, Composer composer, int key,
            int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }
}
