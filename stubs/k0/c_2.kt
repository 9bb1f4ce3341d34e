package k0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: the material icon Icons.Filled.Close under its minified name ([a] builds it once). */
object c_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Close
}
