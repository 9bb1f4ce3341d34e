package k0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: the material icon Icons.Filled.ArrowBack under its minified name ([a] builds it once). */
object a_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ArrowBack
}
