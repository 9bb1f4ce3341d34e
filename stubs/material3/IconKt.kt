package material3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Adapter: material3's IconKt under an invented name. [b] is Icon(imageVector, contentDescription,
 * modifier, tint), the tint a raw Color long; a bit set in [default] (modifier 4, tint 8) takes
 * that argument's default.
 */
object IconKt {
    @JvmStatic
    fun b(imageVector: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, default: Int) {
        x0.FnRef(icon).invoke(imageVector, contentDescription, modifier ?: Modifier, tint, default, composer, 0)
    }

    private val icon: @Composable (Any, String?, Modifier, Long, Int) -> Unit =
        @Composable { imageVector, contentDescription, modifier, tint, default ->
            Icon(
                imageVector = q0.AdapterRef.unwrap(imageVector) as ImageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else q0.AdapterRef.unwrap(modifier) as Modifier,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
