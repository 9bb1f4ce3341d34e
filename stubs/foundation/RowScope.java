package foundation;

/** Adapter: androidx.compose.foundation.layout.RowScope under a second invented name; the minified {@link z.w1_2} narrows it. */
public interface RowScope extends layout.RowScope {
}
