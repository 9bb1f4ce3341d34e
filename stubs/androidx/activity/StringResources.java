package androidx.activity;

import androidx.compose.runtime.Composer;

/** Adapter: Compose's stringResource under an invented name in this R8 host's package ({@link g0_2#D}). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return g0_2.D(id, composer);
    }
}
