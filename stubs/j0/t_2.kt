/** Adapter: compose material's ColorsKt under its minified name: [a_5] is LocalColors. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // LocalColors is internal; the code consumes it directly

package j0

import androidx.compose.material.LocalColors

object t_2 {
    @JvmField
    val a_5 = LocalColors
}
