package h0

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Adapter: androidx.compose.foundation.text.KeyboardActionScope under its minified name, as the
 * keyboard actions of [t0_2] hand it to the code's lambdas.
 */
interface s0_2 : KeyboardActionScope {
    companion object {
        /** [real] under this type */
        @JvmStatic
        fun of(real: KeyboardActionScope): s0_2 = real as? s0_2 ?: KeyboardActionScopeRef(real)
    }
}

private class KeyboardActionScopeRef(val real: KeyboardActionScope) : s0_2, q0.AdapterRef,
    KeyboardActionScope by real {
    override fun real(): Any = real
}
