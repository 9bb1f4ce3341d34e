package h0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Adapter: androidx.compose.foundation.text.KeyboardActions under its minified name, built from
 * the six actions (done, go, next, previous, search, send); each gets the scope as [s0_2].
 */
class t0_2(
    onDone: Function1<Any?, Any?>?, onGo: Function1<Any?, Any?>?, onNext: Function1<Any?, Any?>?,
    onPrevious: Function1<Any?, Any?>?, onSearch: Function1<Any?, Any?>?, onSend: Function1<Any?, Any?>?,
) : q0.AdapterRef {
    @JvmField
    val real = KeyboardActions(wrap(onDone), wrap(onGo), wrap(onNext), wrap(onPrevious), wrap(onSearch), wrap(onSend))

    override fun real(): Any = real

    private companion object {
        fun wrap(action: Function1<Any?, Any?>?): (KeyboardActionScope.() -> Unit)? =
            action?.let { { it.invoke(s0_2.of(this)) } }
    }
}
