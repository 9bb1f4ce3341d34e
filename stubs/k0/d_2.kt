package k0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: the material icon Icons.Filled.KeyboardArrowDown under its minified name ([a] builds it once). */
object d_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowDown
}
