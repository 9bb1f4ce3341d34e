package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/**
 * Adapter: material3's Typography (a final class) under its minified name: a holder of the real
 * one, made from the styles the code passes with the constructor's default mask (a set bit takes
 * the library's style for that slot; bits 0 displayLarge … 14 labelSmall). The code passes the
 * styles of the slots whose bit is clear, in the slots' order.
 */
class b7_2(vararg args: Any?) : q0.AdapterRef {
    @JvmField
    val real: Typography

    init {
        val default = args.last() as Int
        val given = args.iterator()
        val base = Typography()
        fun slot(bit: Int, fallback: TextStyle): TextStyle =
            if (default and (1 shl bit) != 0) fallback else q0.AdapterRef.unwrap(given.next()) as TextStyle
        real = Typography(
            displayLarge = slot(0, base.displayLarge),
            displayMedium = slot(1, base.displayMedium),
            displaySmall = slot(2, base.displaySmall),
            headlineLarge = slot(3, base.headlineLarge),
            headlineMedium = slot(4, base.headlineMedium),
            headlineSmall = slot(5, base.headlineSmall),
            titleLarge = slot(6, base.titleLarge),
            titleMedium = slot(7, base.titleMedium),
            titleSmall = slot(8, base.titleSmall),
            bodyLarge = slot(9, base.bodyLarge),
            bodyMedium = slot(10, base.bodyMedium),
            bodySmall = slot(11, base.bodySmall),
            labelLarge = slot(12, base.labelLarge),
            labelMedium = slot(13, base.labelMedium),
            labelSmall = slot(14, base.labelSmall),
        )
    }

    override fun real(): Any = real
}
