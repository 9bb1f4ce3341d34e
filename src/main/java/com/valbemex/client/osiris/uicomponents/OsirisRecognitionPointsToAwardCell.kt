/*
 * Inflates the points-to-award layout straight into this ConstraintLayout and exposes its controls
 * through a PointsToAwardCellBinding. Every view is looked up by ID once in the constructor. If
 * any lookup comes back null, the constructor throws a NullPointerException naming the missing
 * resource, so a layout lacking one of the ten IDs fails as soon as the cell is built. The binding
 * is then made from this root and six of the found views, and the cell's layout direction is
 * copied from the current configuration.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.o_2
import app.ui.binding.PointsToAwardCellBinding
import com.valbemex.client.R
import com.google.android.material.textview.MaterialTextView

class OsirisRecognitionPointsToAwardCell(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Exposed as a plain Java field, so Java callers read it directly instead of through a getter;
     * it is assigned once in init.
     */
    @JvmField
    val binding: PointsToAwardCellBinding
    /**
     * Starts as a no-op taking a view and a value, so the cell works even if no caller assigns a
     * handler.
     */
    var pointsTextChangedListener: (View, Any) -> Unit = { _, _ -> }

    init {
        // With a non-null root and no attach flag, inflate attaches the layout's views to this
        // cell, which is why the lookups below can search this view directly.
        LayoutInflater.from(context).inflate(R.layout.osiris_recognition_points_to_award_view, this)

        // Each lookup uses the elvis operator to turn a missing view into an immediate exception
        // carrying the resource name, here the edit text's ID.
        val addPointsEditText: AppCompatEditText =
            o_2.l(this, R.id.addPointsEditText)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.addPointsEditText))
        val addPointsWithRecipients: MaterialTextView =
            o_2.l(this, R.id.addPointsWithRecipients)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.addPointsWithRecipients))
        val pointToAwardView: Group =
            o_2.l(this, R.id.pointToAwardView)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointToAwardView))
        val pointsBudgetLayout: LinearLayout =
            o_2.l(this, R.id.pointsBudgetLayout)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsBudgetLayout))
        val pointsBudgetTitle: MaterialTextView =
            o_2.l(this, R.id.pointsBudgetTitle)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsBudgetTitle))
        val pointsDivider: ImageView =
            o_2.l(this, R.id.pointsDivider)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsDivider))
        val pointsHeading: TextView =
            o_2.l(this, R.id.pointsHeading)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsHeading))
        val pointsListHeader: MaterialTextView =
            o_2.l(this, R.id.pointsListHeader)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsListHeader))
        val pointsToAwardText: TextView =
            o_2.l(this, R.id.pointsToAwardText)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.pointsToAwardText))
        val spinnerBudgetSelect: Spinner =
            o_2.l(this, R.id.spinnerBudgetSelect)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.spinnerBudgetSelect))

        // Arguments must follow the binding constructor's order: the root first, then the edit
        // text, recipient text, group, budget layout, points text and spinner.
        binding = PointsToAwardCellBinding(this,
                                           addPointsEditText,
                                           addPointsWithRecipients,
                                           pointToAwardView,
                                           pointsBudgetLayout,
                                           pointsToAwardText,
                                           spinnerBudgetSelect)

        // Copying the configuration's direction makes the cell mirror its layout under
        // right-to-left locales.
        layoutDirection = context.resources.configuration.layoutDirection
    }
}
