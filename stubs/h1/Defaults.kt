package h1

import androidx.compose.ui.graphics.Color

/**
 * Adapter: androidx.compose.ui.graphics.Color's $stable flag and Color.White (a raw long), under
 * an invented name, as the app's palette reads them.
 */
object Defaults {
    /** Color's $stable flag (0: stable) */
    @JvmField
    val defaultInt = 0

    /** Color.White */
    @JvmField
    val defaultColor: Long = Color.White.value.toLong()
}
