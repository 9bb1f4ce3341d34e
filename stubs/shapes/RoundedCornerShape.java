package shapes;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape under a second invented name; the minified {@link g0.h_2} narrows it. */
public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
