package graphics

/**
 * Adapter: androidx.compose.ui.graphics.Color boxed (the value class as an object), under an
 * invented name; equal when the colours are, as the real box is.
 */
data class Color(@JvmField val value: Long) : q0.AdapterRef {
    override fun real(): Any = androidx.compose.ui.graphics.Color(value.toULong())
}
