/*
 * Wraps a single budget row layout in a ConstraintLayout. The constructor inflates the layout as a
 * separate root, adds it as a child, checks its two text labels and stores them with that root in
 * a TextRowBinding. The public binding is the only handle other code gets on the labels.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.TextRowBinding
import com.valbemex.client.R

/**
 * component represents Module Item  Cell user interface
 */
class PointsToAwardItemCell : ConstraintLayout {
    @JvmField
    val binding: TextRowBinding


    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {

        // attachToRoot false returns the layout's own root, which the ConstraintLayout cast
        // further down needs.
        val view = LayoutInflater.from(androidContext).inflate(R.layout.points_to_award_item, this, false)

        addView(view)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val moduleBudgetLabel = o_2.l(view, R.id.moduleBudgetLabel) as TextView?
            ?: throw missingView(R.id.moduleBudgetLabel)
        val moduleNameLabel = o_2.l(view, R.id.moduleNameLabel) as TextView?
            ?: throw missingView(R.id.moduleNameLabel)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
        // trailing 1 is passed to the binding as is.
        binding = TextRowBinding(view as ConstraintLayout, moduleBudgetLabel, moduleNameLabel, 1)
        // Direction is set on the inflated child, not on this wrapper.
        binding.layout.layoutDirection = androidContext.resources.configuration.layoutDirection

    }


}
