package h2

import androidx.compose.ui.text.font.FontWeight as Real

/**
 * Adapter: androidx.compose.ui.text.font.FontWeight.Companion's weights under an invented class
 * name and their minified names: [z] W100 to [H] W900 in steps, then the named ones ([L] Normal,
 * [M] Medium, [O] Bold).
 */
object FontWeight {
    @JvmField val z = Real.W100
    @JvmField val A = Real.W200
    @JvmField val B = Real.W300
    @JvmField val D = Real.W500
    @JvmField val E = Real.W600
    @JvmField val G = Real.W800
    @JvmField val H = Real.W900
    @JvmField val L = Real.Normal
    @JvmField val M = Real.Medium
    @JvmField val O = Real.Bold
}
