package geometry;

/**
 * Adapter: androidx.compose.ui.unit.Density under an invented name; {@link o2.c_2} (the minified
 * name, which LocalDensity gives back) narrows it.
 */
public interface Density extends androidx.compose.ui.unit.Density {
}
