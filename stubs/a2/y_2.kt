package a2

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adapter: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its minified name, as the
 * semantics modifiers of the adapters ([lk.a_2.w]) hand it to the code's blocks: [f] is set.
 */
interface y_2 : semantics.SemanticsPropertyReceiver {
    /** set */
    fun f(key: SemanticsPropertyKey<Any?>, value: Any?) = set(key, value)

    companion object {
        /** [real] under this type */
        @JvmStatic
        fun of(real: SemanticsPropertyReceiver): y_2 = real as? y_2 ?: SemanticsPropertyReceiverRef(real)
    }
}

private class SemanticsPropertyReceiverRef(val real: SemanticsPropertyReceiver) : y_2, q0.AdapterRef,
    SemanticsPropertyReceiver by real {
    override fun real(): Any = real
}
