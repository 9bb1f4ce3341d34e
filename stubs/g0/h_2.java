package g0;


/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape under its minified name. */
public interface h_2 extends shape.RoundedCornerShape {
}
