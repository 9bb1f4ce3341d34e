package j0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Adapter: material's CardKt under its minified name. [a] is Card(modifier, shape, border,
 * elevation, content), Dp as raw float; the background and content colours, which R8 dropped from
 * the calls, take their defaults. A set bit of the default mask takes that argument's default
 * (modifier 1, shape 2, border 0x10, elevation 0x20; 4 and 8 are the dropped colours).
 */
object n_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Any?, border: Any?, elevation: Float, content: Any, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(card).invoke(arrayOf(modifier, shape, border, elevation, content, default), composer, 0)
    }

    private val card: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[5] as Int
        fun given(bit: Int) = default and bit == 0
        val body = a[4]!!
        Card(
            modifier = if (given(1) && a[0] != null) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            shape = if (given(2) && a[1] != null) q0.AdapterRef.unwrap(a[1]) as Shape else MaterialTheme.shapes.medium,
            border = if (given(0x10)) q0.AdapterRef.unwrap(a[2]) as BorderStroke? else null,
            elevation = if (given(0x20)) (a[3] as Float).dp else 1.dp,
        ) {
            x0.FnRef(body).invoke(currentComposer, 0)
        }
    }
}
