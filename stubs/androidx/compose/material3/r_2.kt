package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import z.o1_2

/**
 * Adapter: material3's ButtonDefaults under its minified name, colours as raw longs and Dp as raw
 * float: [a] ContentPadding and [e] IconSpacing; a(…) buttonColors and [c] elevatedButtonColors
 * (containerColor, contentColor, disabledContainerColor; the disabled content colour always takes
 * its default), [b] buttonElevation and [d] elevatedButtonElevation (defaultElevation; the others
 * take theirs). A set bit of a default mask takes that argument's default (1 the first, 2 the second…).
 */
object r_2 {
    @JvmField
    val a: o1_2 = o1_2(ButtonDefaults.ContentPadding)

    @JvmField
    val e: Float = ButtonDefaults.IconSpacing.value

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, default: Int): q =
        call(composer) {
            val base = ButtonDefaults.buttonColors()
            q(ButtonDefaults.buttonColors(
                containerColor = color(containerColor, default, 1, base.containerColor),
                contentColor = color(contentColor, default, 2, base.contentColor),
                disabledContainerColor = color(disabledContainerColor, default, 4, base.disabledContainerColor),
            ))
        }

    @JvmStatic
    fun c(containerColor: Long, composer: Composer, default: Int): q = call(composer) {
        val base = ButtonDefaults.elevatedButtonColors()
        q(ButtonDefaults.elevatedButtonColors(containerColor = color(containerColor, default, 1, base.containerColor)))
    }

    @JvmStatic
    fun b(defaultElevation: Float, composer: Composer, default: Int): v_2 = call(composer) {
        v_2(if (default and 1 != 0) ButtonDefaults.buttonElevation()
            else ButtonDefaults.buttonElevation(defaultElevation = defaultElevation.dp))
    }

    @JvmStatic
    fun d(defaultElevation: Float, composer: Composer, default: Int): v_2 = call(composer) {
        v_2(if (default and 1 != 0) ButtonDefaults.elevatedButtonElevation()
            else ButtonDefaults.elevatedButtonElevation(defaultElevation = defaultElevation.dp))
    }

    private fun color(value: Long, default: Int, bit: Int, fallback: Color) =
        if (default and bit != 0) fallback else Color(value.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, block: @Composable () -> T): T =
        x0.FnRef(block).invoke(composer, 0) as T
}
