package l1

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Adapter: androidx.compose.ui.graphics.vector.ImageVector (a final class) under its minified name:
 * a holder of the real one. (The project's top app bar keeps one as its support action icon.)
 */
open class c_2(@JvmField val real: ImageVector) : q0.AdapterRef {
    override fun real(): Any = real
}
