package n2

import androidx.compose.ui.text.style.TextDecoration as Real

/** Adapter: androidx.compose.ui.text.style.TextDecoration.Companion under an invented name; [d] is Underline. */
object TextDecoration {
    @JvmField
    val d = Real.Underline
}
