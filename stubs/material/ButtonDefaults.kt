package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composer

/**
 * Adapter: material's ButtonDefaults (androidx.compose.material) under an invented name, with the
 * minified members the pairing screen reads: [a] the field ContentPadding (the padding the inlined
 * OutlinedButton gives by default), [f] OutlinedBorderSize (Dp as raw float; the border width of that
 * button), and [a] buttonColors(backgroundColor, contentColor, disabledBackgroundColor,
 * disabledContentColor), colours as raw longs; the one caller gives all four, so the library's
 * DefaultButtonColors of them ([DefaultButtonColors]) is what it gets.
 */
object ButtonDefaults {
    @JvmField
    val a: PaddingValues = androidx.compose.material.ButtonDefaults.ContentPadding

    @JvmField
    val f: Float = androidx.compose.material.ButtonDefaults.OutlinedBorderSize.value

    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long,
          composer: Composer, changed: Int, default: Int): ButtonColors =
        DefaultButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}
