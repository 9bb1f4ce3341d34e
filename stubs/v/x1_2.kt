package v

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Adapter: androidx.compose.foundation.ImageKt under its minified name. [a] is Image(painter,
 * contentDescription, modifier, alignment, contentScale, alpha, colorFilter); a bit set in
 * [default] (modifier 4, alignment 8, contentScale 0x10, alpha 0x20, colorFilter 0x40) takes that
 * argument's default.
 */
object x1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?,
          contentScale: Any?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int,
          default: Int) {
        // The changed argument goes unused here, whereas Compose's own Image reads those flags
        // when it decides whether it may skip.
        x0.FnRef(image).invoke(
            arrayOf(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, default),
            composer, 0)
    }

    private val image: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[7] as Int
        fun <T> arg(index: Int, bit: Int, fallback: T): T =
            @Suppress("UNCHECKED_CAST")
            if (default and bit != 0 || a[index] == null) fallback else q0.AdapterRef.unwrap(a[index]) as T
        Image(
            painter = q0.AdapterRef.unwrap(a[0]) as Painter,
            contentDescription = a[1] as String?,
            modifier = arg(2, 4, Modifier),
            alignment = arg(3, 8, Alignment.Center),
            contentScale = arg(4, 0x10, ContentScale.Fit),
            alpha = if (default and 0x20 != 0) 1f else a[5] as Float,
            colorFilter = arg(6, 0x40, null),
        )
    }
}
