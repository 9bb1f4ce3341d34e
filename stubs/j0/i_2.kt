package j0

import androidx.compose.material.ButtonDefaults

/**
 * Adapter: material's ButtonDefaults under its minified name, Dp as raw float: [d] IconSize and [e]
 * IconSpacing, as the pairing button sizes its progress indicator and the space before it (the
 * order R8 named the defaults in: a ContentPadding, d IconSize, e IconSpacing, f OutlinedBorderSize,
 * as [material.ButtonDefaults] reads them).
 */
object i_2 {
    @JvmField
    val d: Float = ButtonDefaults.IconSize.value

    @JvmField
    val e: Float = ButtonDefaults.IconSpacing.value
}
