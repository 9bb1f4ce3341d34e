package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import c1.f_2

/**
 * Adapter: androidx.compose.foundation.BorderKt under its minified name, Dp and Color as raw
 * float and long: [a] is border(borderStroke, shape), [b] border(width, color, shape).
 */
object r_2 {
    @JvmStatic
    fun a(modifier: Modifier, border: BorderStroke, shape: Shape): f_2 =
        f_2.of(modifier.border(q0.AdapterRef.unwrap(border) as BorderStroke, q0.AdapterRef.unwrap(shape) as Shape))

    @JvmStatic
    fun b(modifier: Modifier, width: Float, color: Long, shape: Shape): f_2 =
        f_2.of(modifier.border(width.dp, Color(color.toULong()), q0.AdapterRef.unwrap(shape) as Shape))
}
