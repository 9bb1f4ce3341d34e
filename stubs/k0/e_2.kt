package k0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: the material icon Icons.Filled.KeyboardArrowUp under its minified name ([a] builds it once). */
object e_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.KeyboardArrowUp
}
