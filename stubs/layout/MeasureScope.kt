package layout

import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.layout.MeasureScope under an invented name; roundToPx takes a raw Dp. */
interface MeasureScope : androidx.compose.ui.layout.MeasureScope {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}
