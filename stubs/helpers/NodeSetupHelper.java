package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: applyViewConfiguration is {@link unnamed.ViewConfigurationOutline#set}. */
public final class NodeSetupHelper {
    private NodeSetupHelper() {
    }

    public static Object applyViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return unnamed.ViewConfigurationOutline.set(composer, viewConfiguration, setter, updaterComposer);
    }
}
