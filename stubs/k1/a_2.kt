package k1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * Adapter: androidx.compose.ui.graphics.painter.BitmapPainter under its minified name, a [c_2]
 * that draws the real BitmapPainter of [image].
 */
open class a_2(image: ImageBitmap) : c_2(), q0.AdapterRef {
    /**
     * Unlike BitmapPainter, takes no source offset or size, so the whole image is always drawn.
     */
    private val real = BitmapPainter(image)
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
