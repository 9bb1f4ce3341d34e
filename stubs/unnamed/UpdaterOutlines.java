package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under another invented name: setAll is {@link c_2#b} (the node's properties set), as {@link NodeUpdater}. */
public final class UpdaterOutlines {
    private UpdaterOutlines() {
    }

    public static Object setAll(Composer c1, Object policy, Function2<?, ?, ?> setPolicy, Composer c2, Object density,
            Function2<?, ?, ?> setDensity, Composer c3, Object layoutDirection, Function2<?, ?, ?> setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2<?, ?, ?> setViewConfiguration, Composer updaterComposer) {
        return c_2.b(c1, policy, setPolicy, c2, density, setDensity, c3, layoutDirection, setLayoutDirection, c4,
                viewConfiguration, setViewConfiguration, updaterComposer);
    }
}
