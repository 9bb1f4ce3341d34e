package t

import androidx.compose.animation.ExitTransition

/**
 * Adapter: androidx.compose.animation.ExitTransition under its minified name, standing for the
 * real one ([real]); [b] is plus.
 */
class n1_2(@JvmField val value: ExitTransition) : q0.AdapterRef {
    override fun real(): Any = value

    /** plus */
    fun b(other: n1_2): n1_2 = n1_2(value + other.value)
}
