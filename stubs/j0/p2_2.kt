package j0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Adapter: compose material's ProgressIndicatorKt under its minified name (j0 is material's
 * package). [a] is the indeterminate CircularProgressIndicator, with Color and Dp as raw long and
 * float and its arguments in the order the code passes them; a bit set in [default] (modifier 1,
 * color 2, strokeWidth 4, backgroundColor 8, strokeCap 16) takes that argument's default.
 */
object p2_2 {
    @JvmStatic
    fun a(strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long,
          composer: Composer, modifier: Modifier?) {
        x0.FnRef(circular)
            .invoke(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, default, composer, 0)
    }

    private val circular: @Composable (Modifier, Long, Float, Long, Int, Int) -> Unit =
        @Composable { modifier, color, strokeWidth, trackColor, strokeCap, default ->
            CircularProgressIndicator(
                modifier = if (default and 1 != 0) Modifier else modifier,
                color = if (default and 2 != 0) MaterialTheme.colors.primary else Color(color.toULong()),
                strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
                backgroundColor = if (default and 8 != 0) Color.Transparent else Color(trackColor.toULong()),
                strokeCap = if (default and 16 != 0) StrokeCap.Square
                else when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
        }
}
