package androidx.compose.ui.platform

/**
 * Adapter: androidx.compose.ui.platform.SoftwareKeyboardController under its minified name, as
 * [p2_2.a] gives it: [b] is hide.
 */
interface f4_2 : SoftwareKeyboardController {
    /** hide */
    fun b() = hide()
}

private class SoftwareKeyboardControllerRef(val real: SoftwareKeyboardController) : f4_2, q0.AdapterRef,
    SoftwareKeyboardController by real {
    override fun real(): Any = real
}

/** [real] under the minified type */
internal fun keyboardControllerOf(real: SoftwareKeyboardController?): f4_2? =
    real as? f4_2 ?: real?.let(::SoftwareKeyboardControllerRef)
