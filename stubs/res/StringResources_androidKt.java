package res;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.ui.res.StringResources_androidKt under an invented name: stringResource without the changed flags. */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
