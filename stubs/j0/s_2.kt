/**
 * Adapter: compose material's Colors under its minified name, whose getters R8 named in their
 * alphabetical order (h primary, as TextFieldDefaults' cursor colour reads it): [d] onError, the
 * colour as raw long.
 */
package j0

import androidx.compose.material.Colors

object s_2 {
    @JvmStatic
    fun d(colors: Any?): Long = (colors as Colors).onError.value.toLong()
}
