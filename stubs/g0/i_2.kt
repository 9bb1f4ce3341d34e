package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name, Dp as
 * raw float: [a] is CircleShape, [b] RoundedCornerShape(size), [d] RoundedCornerShape(top, bottom
 * corners as the code passes them: topStart and topEnd, then bottomEnd and bottomStart).
 */
object i_2 {
    @JvmField
    val a: h_2 = ShapeRef(CircleShape)

    @JvmStatic
    fun b(size: Float): h_2 = ShapeRef(RoundedCornerShape(size.dp))

    @JvmStatic
    fun d(top: Float, bottom: Float): h_2 = ShapeRef(RoundedCornerShape(top.dp, top.dp, bottom.dp, bottom.dp))

    /** helper: RoundedCornerShape(percent), for the invented [shape.RoundedCornerShapeKt] */
    @JvmStatic
    fun percent(percent: Int): h_2 = ShapeRef(RoundedCornerShape(percent))

    private data class ShapeRef(val real: Shape) : h_2, q0.AdapterRef, Shape by real {
        override fun real(): Any = real
    }
}
