/** Adapter: compose material's ColorsKt under its minified name: [a_5] is LocalColors, its colours as [s_2]. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // LocalColors is internal; the code consumes it directly

package j0

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors

object t_2 {
    @JvmField
    val a_5 = q0.e3_2(LocalColors, java.util.function.Function<Any?, Any?> { s_2(it as Colors) },
        java.util.function.Function<Any?, Any?> { q0.AdapterRef.unwrap(it) })
}
