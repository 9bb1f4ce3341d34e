package dimens;

/** Adapter: dimensionResource (Dp as raw float) under a second invented name ({@link res.PrimitiveResources_androidKt}). */
public final class Dimensions {
    private Dimensions() {
    }

    public static float dimension(int id, androidx.compose.runtime.Composer composer) {
        return res.PrimitiveResources_androidKt.dimensionResource(id, composer);
    }
}
