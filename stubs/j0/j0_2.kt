package j0

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adapter: material's DividerKt under its minified name. [a] is Divider(modifier, color, thickness,
 * startIndent), colour as raw long and Dp as raw float; a set bit of the default mask takes that
 * argument's default (modifier 1, color 2, thickness 4, startIndent 8).
 */
object j0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int,
          default: Int) {
        x0.FnRef(divider).invoke(arrayOf(modifier, color, thickness, startIndent, default), composer, 0)
    }

    private val divider: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[4] as Int
        Divider(
            modifier = if (default and 1 == 0 && a[0] != null) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            color = if (default and 2 == 0) Color((a[1] as Long).toULong())
                else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
            thickness = if (default and 4 == 0) (a[2] as Float).dp else 1.dp,
            startIndent = if (default and 8 == 0) (a[3] as Float).dp else 0.dp,
        )
    }
}
