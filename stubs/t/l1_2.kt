package t

import androidx.compose.animation.EnterTransition

/**
 * Adapter: androidx.compose.animation.EnterTransition under its minified name, standing for the
 * real one ([real]); [b] is plus.
 */
class l1_2(@JvmField val value: EnterTransition) : q0.AdapterRef {
    override fun real(): Any = value

    /** plus */
    fun b(other: l1_2): l1_2 = l1_2(value + other.value)
}
