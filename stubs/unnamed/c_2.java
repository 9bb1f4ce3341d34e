package unnamed;

import androidx.compose.runtime.Composer;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.jvm.functions.Function2;

/**
 * Outlined layout code under its minified name: {@link #b} sets the measure policy, density,
 * layout direction and view configuration on the node (Updater.set) and gives back its
 * SkippableUpdater.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object b(Composer c1, Object policy, Function2<?, ?, ?> setPolicy, Composer c2, Object density,
            Function2<?, ?, ?> setDensity, Composer c3, Object layoutDirection, Function2<?, ?, ?> setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2<?, ?, ?> setViewConfiguration, Composer updaterComposer) {
        j1_2.H(c1, policy, setPolicy);
        j1_2.H(c2, density, setDensity);
        j1_2.H(c3, layoutDirection, setLayoutDirection);
        j1_2.H(c4, viewConfiguration, setViewConfiguration);
        return SkippableUpdaterBox.box(updaterComposer);
    }
}
