package composehelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: updateViewConfiguration is {@link unnamed.LayoutOutlines#setViewConfiguration}. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Object updateViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return unnamed.LayoutOutlines.setViewConfiguration(composer, viewConfiguration, setter, updaterComposer);
    }
}
