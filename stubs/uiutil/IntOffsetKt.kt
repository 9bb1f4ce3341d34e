@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // IntOffset packed as the raw long the code reads

package uiutil

/** Adapter: androidx.compose.ui.unit.IntOffsetKt under an invented name: [IntOffset] packed as the raw long. */
object IntOffsetKt {
    @JvmStatic
    fun IntOffset(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
}
