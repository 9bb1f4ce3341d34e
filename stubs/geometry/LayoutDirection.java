package geometry;

/**
 * Adapter: androidx.compose.ui.unit.LayoutDirection under an invented name; the enum
 * {@link o2.l_2} (the minified name, which LocalLayoutDirection gives back) implements it.
 */
public interface LayoutDirection extends q0.AdapterRef {
}
