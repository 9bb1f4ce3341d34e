package foundationlayout;

/**
 * Adapter: androidx.compose.foundation.layout.PaddingValues under an invented name; the minified
 * {@link z.o1_2}, which the adapters give back, narrows it.
 */
public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
