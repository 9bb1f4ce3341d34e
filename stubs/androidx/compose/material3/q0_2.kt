package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adapter: material3's DividerKt under its minified name. [a] is the (horizontal) Divider(modifier,
 * thickness, color) with its arguments in R8's order (thickness as raw float, color as raw long,
 * the modifier last); a set bit of the default mask takes that argument's default (modifier 1,
 * thickness 2, color 4).
 */
object q0_2 {
    @JvmStatic
    fun a(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        x0.FnRef(divider).invoke(arrayOf(modifier, thickness, color, default), composer, 0)
    }

    private val divider: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[3] as Int
        HorizontalDivider(
            modifier = if (default and 1 == 0 && a[0] != null) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            thickness = if (default and 2 == 0) (a[1] as Float).dp else DividerDefaults.Thickness,
            color = if (default and 4 == 0) Color((a[2] as Long).toULong()) else DividerDefaults.color,
        )
    }
}
