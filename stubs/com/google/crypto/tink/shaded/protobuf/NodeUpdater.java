package com.google.crypto.tink.shaded.protobuf;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Adapter: Compose's Updater under a second invented name in this R8 host's package ({@link Updater}): set is {@link j1_2#H}. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Object value, Function2<?, ?, ?> setter) {
        j1_2.H(composer, value, setter);
    }
}
