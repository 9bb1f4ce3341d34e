package foundationlayout;

/**
 * Adapter: androidx.compose.foundation.layout.RowScopeInstance under an invented name; {@link #INSTANCE}
 * is the minified {@link z.x1_2}'s instance, which implements it.
 */
public interface RowScopeInstance extends androidx.compose.foundation.layout.RowScope {
    RowScopeInstance INSTANCE = z.x1_2.a;
}
