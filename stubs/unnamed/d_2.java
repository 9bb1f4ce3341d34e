package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name (R8 moved the steps that every inlined Layout
 * repeats here). {@link #i}: the view configuration is set on the node and its SkippableUpdater
 * given back; {@link #j}: the materializer is run and two groups are started.
 */
public final class d_2 {
    private d_2() {
    }

    public static Object i(Composer composer, Object viewConfiguration, kotlin.jvm.functions.Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, viewConfiguration, setter);
        return SkippableUpdaterBox.box(updaterComposer);
    }

    public static void j(int changed, x0.a_2 materializer, Object skippableUpdater, Composer composer, int key,
            int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }
}
