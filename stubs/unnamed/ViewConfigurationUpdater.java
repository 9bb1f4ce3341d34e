package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: update is {@link d_2#i} (the view configuration set on the node). */
public final class ViewConfigurationUpdater {
    private ViewConfigurationUpdater() {
    }

    public static Object update(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }
}
