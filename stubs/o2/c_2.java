package o2;

/**
 * Adapter: androidx.compose.ui.unit.Density under its minified name ({@link Refs#density}); it
 * narrows the invented names {@link o2.Density}, {@link unit.Density} and {@link geometry.Density}; l0
 * is Dp.toPx.
 */
public interface c_2 extends o2.Density, unit.Density, geometry.Density {
    /** Dp.toPx: the dp value times the density */
    default float l0(float dp) {
        return dp * getDensity();
    }
}
