@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BlendMode from the raw value the code passes

package l1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.ui.graphics.vector.ImageVector (a final class) under its minified name,
 * wrapping the real one ([real], what the library is handed). [a_2] is its Builder.
 */
class c_2(@JvmField val real: ImageVector) : q0.AdapterRef {
    override fun real(): Any = real

    /**
     * ImageVector.Builder under its minified name: (name, defaultWidth, defaultHeight, viewportWidth,
     * viewportHeight, tintColor, tintBlendMode, autoMirror), Dp as raw float and colour as raw long, a
     * set bit of the default mask taking that argument's default (tint 0x20, blend mode 0x40,
     * autoMirror 0x80). [c] adds a path as the material icons' materialPath does (filled with the
     * given brush, full alphas, no stroke, non-zero fill); [d] is build.
     */
    class a_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
              tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int) {
        private val builder = ImageVector.Builder(
            name = name,
            defaultWidth = defaultWidth.dp,
            defaultHeight = defaultHeight.dp,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (default and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
            tintBlendMode = if (default and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
            autoMirror = if (default and 0x80 != 0) false else autoMirror,
        )

        /** build */
        fun d(): c_2 = c_2(builder.build())

        companion object {
            /** materialPath's addPath: the nodes filled with [fill] (a brush or its adapter) */
            @JvmStatic
            fun c(builder: a_2, pathData: List<PathNode>, fill: Any) {
                builder.builder.addPath(pathData = pathData, fill = q0.AdapterRef.unwrap(fill) as Brush)
            }
        }
    }
}
