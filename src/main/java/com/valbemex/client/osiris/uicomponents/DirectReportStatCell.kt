/*
 * A card that shows a below, above or matching team-average indicator as an icon button inside an
 * inflated layout. bindAverageType picks the button's color, icon and accessibility text from a
 * type code. createIcon and createMessage map the same codes, so the icon and the message agree.
 * createButtonConstraints lets a caller place that button under another view. With the companion's
 * codes, 1 is below, 3 is above and any other nonzero value counts as matching.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.o_2
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.SelectableCellBinding
import com.valbemex.client.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.osiris.OsirisUiUtils

class DirectReportStatCell(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {
    private val binding: SelectableCellBinding
    private val innerBinding: ProfileHeaderBinding

    init {
        // The layout is inflated unattached and then added by hand; a missing average button stops
        // construction with a NullPointerException naming the resource.
        val view = LayoutInflater.from(context).inflate(R.layout.direct_report_stat_cell, this, false)
        addView(view)
        val button = o_2.l(view, R.id.average) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.average)
            )
        val layout = view as ConstraintLayout
        binding = SelectableCellBinding(layout, button, 0)
        innerBinding = ProfileHeaderBinding.bind(layout)
        layout.layoutDirection = context.resources.configuration.layoutDirection
        radius = resources.getDimension(R.dimen.odstSpacing0)
        OsirisUiUtils.applyCardElevation(this, 2)
    }

    /**
     * Drops the button's start, end and top anchors, then hangs its top below targetId with the
     * odstSpacing1 offset and aligns its start with targetId's start. The properties object is
     * returned so that the caller can chain more changes.
     */
    fun createButtonConstraints(targetId: Int): ConstraintProperties {
        return ConstraintProperties(binding.view as MaterialButton).also {
            it.removeConstraints(ConstraintSet.START)
            it.removeConstraints(ConstraintSet.END)
            it.removeConstraints(ConstraintSet.TOP)
            it.connect(
                ConstraintSet.TOP,
                targetId,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(R.dimen.odstSpacing1)
            )
            it.connect(ConstraintSet.START, targetId, ConstraintSet.START, -1)
        }
    }

    fun bindAverageType(averageType: Int) {
        // 0 stands for a missing average type
        if (averageType == 0) {
            throw NullPointerException()
        }
        // Only BELOW_AVERAGE gets the misc3 color; above and matching share misc7 and differ only
        // by icon and text. For example, type 2 gives misc7, the dash icon and the matches
        // message.
        val colorId = when (averageType) {
            BELOW_AVERAGE -> R.color.odstColorMisc3
            else -> R.color.odstColorMisc7
        }
        ContextCompat.getColor(context, colorId).also { color ->
            createIcon(averageType).also { icon ->
                val string = createMessage(averageType)
                (binding.view as MaterialButton).also {
                    it.setTextColor(color)
                    it.iconTint = ColorStateList.valueOf(color)
                    it.icon = icon
                    // The message goes only to the content description; the button's visible text
                    // is not changed here.
                    it.contentDescription = string
                }
            }
        }
    }

    private fun createMessage(averageType: Int): String {
        return when (averageType) {
            BELOW_AVERAGE -> {
                R.string.my_team_below_team_average_accessibility
            }
            ABOVE_AVERAGE -> {
                R.string.my_team_above_team_average_accessibility
            }
            else -> {
                R.string.my_team_matches_team_average_accessibility
            }
        }.let { string ->
            resources.getString(string)
        }
    }

    /**
     * Uses the same split by type as createMessage, so each icon pairs with its message.
     */
    private fun createIcon(averageType: Int): Drawable? {
        return ContextCompat.getDrawable(
            context,
            when (averageType) {
                BELOW_AVERAGE -> {
                    R.drawable.ic_arrow_head_down
                }
                ABOVE_AVERAGE -> {
                    R.drawable.ic_arrow_head_up
                }
                else -> {
                    R.drawable.ic_dash
                }
            }
        )
    }

    companion object {
        // Average types are numbered from 1; the value in between means "matches the average".
        const val BELOW_AVERAGE = 1
        const val ABOVE_AVERAGE = 3
    }
}
