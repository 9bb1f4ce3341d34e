package o2;

/**
 * Adapter: androidx.compose.ui.unit.Density under an invented name; {@link o2.c_2} (the minified
 * name, which LocalDensity gives back) narrows it.
 */
public interface Density extends androidx.compose.ui.unit.Density {
    /** toPx of a Dp given as its raw float: dp times the density, as the library's toPx does */
    default float l0(float dp) {
        return dp * getDensity();
    }
}
