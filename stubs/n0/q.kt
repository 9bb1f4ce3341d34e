package n0

import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Adapter: compose material-ripple's RippleKt under its minified name: [a] is
 * rememberRipple(bounded, radius, color), Dp and Color as raw float and long, given back as [e_2];
 * the library now deprecates rememberRipple as an error, so it is material's ripple, remembered.
 */
object q {
    @JvmStatic
    @Composable
    fun a(bounded: Boolean = true, radius: Float = Float.NaN, color: Long = 16L): e_2 =
        remember(bounded, radius, color) { e_2(ripple(bounded, Dp(radius), Color(color.toULong()))) }
}

/** Adapter: compose foundation's Indication under its minified name, holding the real one. */
class e_2(@JvmField val real: androidx.compose.foundation.Indication) : q0.AdapterRef {
    override fun real(): Any = real
}
