/*
 * Inflates a profile cell into the menu and exposes its binding and click callback to callers. Its
 * companion formats point totals for display.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OsirisMenuProfileCellBinding
import app.locale.LocaleManager
import java.text.NumberFormat

class OsirisMenuProfileCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Annotated with JvmStatic so that Java callers can call it without going through
         * Companion.
         */
        @JvmStatic
        fun formatPoints(points: Int) : String {
            // Groups digits by the saved locale. For example, 12345 becomes "12,345" under English
            // and "12.345" under German.
            return NumberFormat.getNumberInstance(LocaleManager.getSavedLocale()).format(points.toLong())
        }
    }
    @JvmField val binding = OsirisMenuProfileCellBinding.inflate(LayoutInflater.from(context), this, true)
    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }
}
