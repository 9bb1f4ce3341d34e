package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Adapter: material3's IconKt under its minified name. [a] is Icon(painter, contentDescription,
 * modifier, tint), the tint a raw Color long; a bit set in [default] (modifier 4, tint 8) takes
 * that argument's default.
 */
object n1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(icon).invoke(painter, contentDescription, modifier ?: Modifier, tint, default, composer, 0)
    }

    private val icon: @Composable (Painter, String?, Modifier, Long, Int) -> Unit =
        @Composable { painter, contentDescription, modifier, tint, default ->
            Icon(
                painter = q0.AdapterRef.unwrap(painter) as Painter,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else q0.AdapterRef.unwrap(modifier) as Modifier,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
