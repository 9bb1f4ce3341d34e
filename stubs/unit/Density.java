package unit;

/**
 * Adapter: androidx.compose.ui.unit.Density under an invented name; {@link o2.c_2} (the minified
 * name, which LocalDensity gives back) narrows it. It is the other invented name {@link o2.Density} too.
 */
public interface Density extends o2.Density {
}
