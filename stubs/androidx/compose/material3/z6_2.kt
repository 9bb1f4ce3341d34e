@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

/**
 * Adapter: material3's TopAppBarColors (a final class) under its minified name: a holder of the real
 * one, as [a7_2] makes it and as the top app bars ([m_2]) take it.
 */
class z6_2(@JvmField val real: TopAppBarColors) : q0.AdapterRef {
    override fun real(): Any = real
}
