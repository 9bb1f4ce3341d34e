package painting

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Adapter: androidx.compose.ui.graphics.painter.Painter under an invented name, around the real
 * painter ([res.Painters]); it draws the real one with the alpha and colour filter it is given.
 */
class ImagePainter(val real: Painter) : Painter(), q0.AdapterRef {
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
}
