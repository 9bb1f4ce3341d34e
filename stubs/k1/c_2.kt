package k1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Adapter: androidx.compose.ui.graphics.painter.Painter under its minified name. [of] gives a
 * real painter as this type: it draws the real one, with the alpha and colour filter it is given.
 */
abstract class c_2 : painter.Painter() {
    companion object {
        @JvmStatic
        fun of(real: Painter): c_2 = real as? c_2 ?: Ref(real)
    }

    private class Ref(val real: Painter) : c_2(), q0.AdapterRef {
        private var alpha = 1f
        private var colorFilter: ColorFilter? = null

        override fun real(): Any = real

        override val intrinsicSize: Size
            get() = real.intrinsicSize

        override fun applyAlpha(alpha: Float): Boolean {
            this.alpha = alpha
            return true
        }

        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
            this.colorFilter = colorFilter
            return true
        }

        override fun DrawScope.onDraw() {
            with(real) { draw(size, alpha, colorFilter) }
        }

        override fun equals(other: Any?): Boolean = other is Ref && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
