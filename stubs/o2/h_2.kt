package o2

import androidx.compose.ui.unit.IntOffset

/**
 * Adapter: androidx.compose.ui.unit.IntOffset boxed, under its minified name: the packed value
 * (x in the high 32 bits, y in the low), handed to the library as the real boxed IntOffset.
 */
class h_2(@JvmField val packed: Long) : q0.AdapterRef {
    override fun real(): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    companion object {
        /** IntOffset's $stable flag (0: stable), which the code reads and drops */
        @JvmField
        val c = 0
    }
}
