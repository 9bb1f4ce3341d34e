@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the local is internal; the code reads it directly

package material

import androidx.compose.material.LocalColors

/** Adapter: material's ColorsKt (androidx.compose.material) under an invented name: [a_5] is LocalColors. */
object ColorsKt {
    @JvmField
    val a_5 = LocalColors
}
