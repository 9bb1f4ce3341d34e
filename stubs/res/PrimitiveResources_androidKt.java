package res;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.ui.res.PrimitiveResources_androidKt under an invented name: dimensionResource (Dp as raw float) without the changed flags. */
public final class PrimitiveResources_androidKt {
    private PrimitiveResources_androidKt() {
    }

    public static float dimensionResource(int id, Composer composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
