package g0;

import androidx.compose.ui.graphics.Shape;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape under its minified name. */
public interface h_2 extends Shape {
}
