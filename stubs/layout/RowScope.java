package layout;

/** Adapter: androidx.compose.foundation.layout.RowScope under an invented name; the minified {@link z.w1_2} narrows it. */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
}
