package androidx.activity;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Outlined layout code under an invented name in this R8 host's package: setViewConfiguration is
 * {@link unnamed.d_2#i} (the view configuration set on the node, the skippable updater given back).
 */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    public static Object setViewConfiguration(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return unnamed.d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }
}
