package hapticfeedback

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Adapter: androidx.compose.ui.hapticfeedback.HapticFeedback under an invented name, as LocalHapticFeedback
 * ([androidx.compose.ui.platform.u1_2.i_4]) gives it to the code: [performHapticFeedback] takes the
 * feedback type as its raw int (0 is LongPress).
 */
class HapticFeedback(private val real: androidx.compose.ui.hapticfeedback.HapticFeedback) : q0.AdapterRef {
    override fun real(): Any = real

    fun performHapticFeedback(type: Int) {
        real.performHapticFeedback(HapticFeedbackType(type))
    }
}
