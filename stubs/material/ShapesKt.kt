@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the local is internal; the code reads it directly

package material

import androidx.compose.material.LocalShapes

/** Adapter: material's ShapesKt (androidx.compose.material) under an invented name: [a_5] is LocalShapes. */
object ShapesKt {
    @JvmField
    val a_5 = LocalShapes
}
