package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Adapter: material3's ProgressIndicatorKt under its minified name (material's is [j0.p2_2], the same
 * arguments in the same order). [a] is the indeterminate
 * CircularProgressIndicator, with Color and Dp as raw long and float and its arguments in the
 * order the code passes them; a bit set in [default] (modifier 1, color 2, strokeWidth 4,
 * trackColor 8, strokeCap 16) takes that argument's default.
 */
object p3_2 {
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
                color = if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.circularTrackColor else Color(trackColor.toULong()),
                strokeCap = if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
        }
}
