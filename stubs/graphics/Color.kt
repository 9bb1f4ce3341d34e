package graphics

/**
 * Adapter: androidx.compose.ui.graphics.Color boxed (the value class as an object), under an
 * invented name; equal when the colours are, as the real box is. [Black], [White], [unspecified]
 * and [transparent] (Transparent) are the companion's constants as raw longs.
 */
data class Color(@JvmField val value: Long) : q0.AdapterRef {
    override fun real(): Any = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        @JvmField
        val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        @JvmField
        val White: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

        @JvmField
        val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        @JvmField
        val transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
    }
}
