package shape;

/**
 * Adapter: androidx.compose.foundation.shape.RoundedCornerShape under an invented name; the minified
 * {@link g0.h_2}, the shapes the adapters give, narrows it.
 */
public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
