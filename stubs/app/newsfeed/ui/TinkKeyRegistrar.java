package app.newsfeed.ui;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Outlined layout code under an invented name in this package: createLayoutNode is
 * {@link unnamed.d_2#i} (the view configuration set on the node, the skippable updater given back).
 */
public final class TinkKeyRegistrar {
    private TinkKeyRegistrar() {
    }

    public static Object createLayoutNode(Composer composer, Object viewConfiguration, Function2<?, ?, ?> setter,
            Composer updaterComposer) {
        return unnamed.d_2.i(composer, viewConfiguration, setter, updaterComposer);
    }
}
