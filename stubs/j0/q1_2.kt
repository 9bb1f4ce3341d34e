package j0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Adapter: compose material's IconKt under its minified name (j0 is material's package; material3's
 * Icon is [androidx.compose.material3.n1_2]). [b] is Icon(imageVector, contentDescription, modifier,
 * tint), [a] the same with a painter, the tint a raw Color long; a bit set in [default] (modifier 4,
 * tint 8) takes that argument's default (the content colour at the content alpha, as material's).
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
          changed: Int, default: Int) {
        x0.FnRef(icon).invoke(painter, contentDescription, modifier ?: Modifier, tint, default, composer, 0)
    }

    private val icon: @Composable (Any, String?, Modifier, Long, Int) -> Unit =
        @Composable { image, contentDescription, modifier, tint, default ->
            val iconModifier = if (default and 4 != 0) Modifier else q0.AdapterRef.unwrap(modifier) as Modifier
            val iconTint = if (default and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                else Color(tint.toULong())
            when (val real = q0.AdapterRef.unwrap(image)) {
                is ImageVector -> Icon(real, contentDescription, iconModifier, iconTint)
                else -> Icon(real as Painter, contentDescription, iconModifier, iconTint)
            }
        }
}
