package j0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Adapter: material3's IconKt under its minified name. [b] is Icon(imageVector,
 * contentDescription, modifier, tint), [a] the same with a painter, the tint a raw Color long; a bit set in [default]
 * (modifier 4, tint 8) takes that argument's default.
 */
object q1_2 {
    @JvmStatic
    fun b(imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(icon).invoke(q0.AdapterRef.unwrap(imageVector), contentDescription, modifier ?: Modifier, tint,
            default, composer, 0)
    }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, default: Int) =
        androidx.compose.material3.n1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    private val icon: @Composable (ImageVector, String?, Modifier, Long, Int) -> Unit =
        @Composable { imageVector, contentDescription, modifier, tint, default ->
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else q0.AdapterRef.unwrap(modifier) as Modifier,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
