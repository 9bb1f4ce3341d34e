package androidx.compose.material3

/**
 * Adapter: material3's SnackbarData under its minified name, around the real one that
 * SnackbarHost hands out: [c] is visuals, whose [Visuals.a] is message.
 */
class h4(val real: SnackbarData) : q0.AdapterRef {
    override fun real(): Any = real

    /** visuals */
    fun c(): Visuals = Visuals(real.visuals)

    /** SnackbarVisuals: [a] is message. */
    class Visuals(val real: SnackbarVisuals) {
        fun a(): String = real.message
    }
}
