package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined layout code under an invented name (the minified {@link d_2#i}): the view configuration
 * is set on the node and its SkippableUpdater given back.
 */
public final class ViewConfigurationOutline {
    private ViewConfigurationOutline() {
    }

    public static Object set(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }

    /** the same, under the other name the code calls it by */
    public static Object setViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return set(composer, viewConfiguration, setter, updaterComposer);
    }
}
