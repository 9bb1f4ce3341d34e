package g0;


/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape under its minified name; it narrows the invented {@link shape.RoundedCornerShape} and {@link shapes.RoundedCornerShape}. */
public interface h_2 extends shape.RoundedCornerShape, shapes.RoundedCornerShape {
}
