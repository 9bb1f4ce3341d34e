package h0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Adapter: androidx.compose.foundation.text.KeyboardActions under its minified name, built from
 * the six actions (done, go, next, previous, search, send); each gets the scope as [s0_2]. The
 * second constructor takes the given actions in order and the default mask (a set bit: that action is
 * left out); [g] is KeyboardActions.Default.
 */
class t0_2(
    onDone: Function1<Any?, Any?>?, onGo: Function1<Any?, Any?>?, onNext: Function1<Any?, Any?>?,
    onPrevious: Function1<Any?, Any?>?, onSearch: Function1<Any?, Any?>?, onSend: Function1<Any?, Any?>?,
) : q0.AdapterRef {
    constructor(first: Function1<Any?, Any?>?, second: Function1<Any?, Any?>?, defaults: Int) : this(
        given(defaults, 0, first, second), given(defaults, 1, first, second), given(defaults, 2, first, second),
        given(defaults, 3, first, second), given(defaults, 4, first, second), given(defaults, 5, first, second))

    @JvmField
    val real = KeyboardActions(wrap(onDone), wrap(onGo), wrap(onNext), wrap(onPrevious), wrap(onSearch), wrap(onSend))

    override fun real(): Any = real

    companion object {
        @JvmField
        val g = t0_2(null, null, null, null, null, null)

        /** the action at [index]: none where its bit is set, else the next given one */
        private fun given(defaults: Int, index: Int, vararg actions: Function1<Any?, Any?>?): Function1<Any?, Any?>? {
            if (defaults and (1 shl index) != 0) return null
            return actions.getOrNull((0 until index).count { defaults and (1 shl it) == 0 })
        }

        private fun wrap(action: Function1<Any?, Any?>?): (KeyboardActionScope.() -> Unit)? =
            action?.let { { it.invoke(s0_2.of(this)) } }
    }
}
