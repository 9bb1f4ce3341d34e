package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined layout code under an invented name (the minified {@link c_2#b}): the measure policy,
 * density, layout direction and view configuration are set on the node and its SkippableUpdater
 * given back.
 */
public final class NodePropertiesOutline {
    private NodePropertiesOutline() {
    }

    public static Object set(Composer c1, Object policy, Function2<?, ?, ?> setPolicy, Composer c2, Object density,
            Function2<?, ?, ?> setDensity, Composer c3, Object layoutDirection, Function2<?, ?, ?> setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2<?, ?, ?> setViewConfiguration, Composer updaterComposer) {
        return c_2.b(c1, policy, setPolicy, c2, density, setDensity, c3, layoutDirection, setLayoutDirection, c4,
                viewConfiguration, setViewConfiguration, updaterComposer);
    }
}
