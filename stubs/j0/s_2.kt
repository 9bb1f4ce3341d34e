/**
 * Adapter: compose material's Colors under its minified name, whose getters R8 named in their
 * alphabetical order (h primary, as TextFieldDefaults' cursor colour reads it): a holder of the real
 * colours (as LocalColors, [t_2.a_5], gives them to the code); [h] primary and [d] onError, the
 * colour as raw long.
 */
package j0

import androidx.compose.material.Colors

class s_2(@JvmField val real: Colors) : q0.AdapterRef {
    override fun real(): Any = real

    fun h(): Long = real.primary.value.toLong()

    companion object {
        @JvmStatic
        fun d(colors: Any?): Long = (q0.AdapterRef.unwrap(colors) as Colors).onError.value.toLong()
    }
}
