package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: updateViewConfiguration is {@link d_2#i} (the view configuration set on the node). */
@SuppressWarnings("unused")
public final class NodeSetup {
    private NodeSetup() {
    }

    public static Object updateViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter, Composer updaterComposer) {
        return d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }
}
