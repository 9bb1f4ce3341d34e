package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/**
 * Adapter: material3's ColorSchemeKt under its minified name. [c] is lightColorScheme with its
 * default mask: the code passes the colours (raw longs) of the slots whose bit is clear, in the
 * slots' order (bits 0 primary … 28 scrim); a set bit takes the library's colour.
 */
object g0_2 {
    @JvmStatic
    fun c(vararg args: Any?): f0_2 {
        val default = args.last() as Int
        // Only the colours of slots whose bit is clear are read, packed in slot order, not one
        // long per slot. With mask 0b101, primary and primaryContainer take the library's colours,
        // the first long goes to onPrimary, and the second goes to onPrimaryContainer.
        val given = args.iterator()
        val base = lightColorScheme()
        fun slot(bit: Int, fallback: Color): Color =
            if (default and (1 shl bit) != 0) fallback else Color((given.next() as Long).toULong())
        return f0_2(lightColorScheme(
            primary = slot(0, base.primary),
            onPrimary = slot(1, base.onPrimary),
            primaryContainer = slot(2, base.primaryContainer),
            onPrimaryContainer = slot(3, base.onPrimaryContainer),
            inversePrimary = slot(4, base.inversePrimary),
            secondary = slot(5, base.secondary),
            onSecondary = slot(6, base.onSecondary),
            secondaryContainer = slot(7, base.secondaryContainer),
            onSecondaryContainer = slot(8, base.onSecondaryContainer),
            tertiary = slot(9, base.tertiary),
            onTertiary = slot(10, base.onTertiary),
            tertiaryContainer = slot(11, base.tertiaryContainer),
            onTertiaryContainer = slot(12, base.onTertiaryContainer),
            background = slot(13, base.background),
            onBackground = slot(14, base.onBackground),
            surface = slot(15, base.surface),
            onSurface = slot(16, base.onSurface),
            surfaceVariant = slot(17, base.surfaceVariant),
            onSurfaceVariant = slot(18, base.onSurfaceVariant),
            surfaceTint = slot(19, base.surfaceTint),
            inverseSurface = slot(20, base.inverseSurface),
            inverseOnSurface = slot(21, base.inverseOnSurface),
            error = slot(22, base.error),
            onError = slot(23, base.onError),
            errorContainer = slot(24, base.errorContainer),
            onErrorContainer = slot(25, base.onErrorContainer),
            outline = slot(26, base.outline),
            outlineVariant = slot(27, base.outlineVariant),
            scrim = slot(28, base.scrim),
        ))
    }
}
