/*
 * Renders one points tile that switches between a balance mode and a points-to-award mode. The
 * constructor inflates the layout into this view and binds its four required children.
 * updateSummary must run afterwards to fill them: it reads the current member from
 * MainApplication.getSettings() and picks the value, title, icon and pending label by forCategory.
 * Each call overwrites the text, colour, click listener, label visibility and icon, so calling it
 * again with the other mode fully switches the tile.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.di2.MainApplication
import app.osiris.OsirisUiUtils
import databinding.PointsSummarySubViewBinding
import com.valbemex.client.R
import com.valbemex.client.view.TintColourImageView
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import featureflag.service.FeatureFlags

class PointsSummarySubView : ConstraintLayout {
    val binding: PointsSummarySubViewBinding

    companion object {
        const val UNSET = 0
    }

    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {
        LayoutInflater.from(androidContext).inflate(R.layout.points_tray_sub_view, this, true)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val pendingPointLabel = o_2.l(this, R.id.pendingPointLabel) as MaterialTextView?
            ?: throw missingView(R.id.pendingPointLabel)
        val pointsImageView = o_2.l(this, R.id.pointsImageView) as TintColourImageView?
            ?: throw missingView(R.id.pointsImageView)
        val pointsTitle = o_2.l(this, R.id.pointsTitle) as MaterialTextView?
            ?: throw missingView(R.id.pointsTitle)
        val pointsValue = o_2.l(this, R.id.pointsValue) as MaterialTextView?
            ?: throw missingView(R.id.pointsValue)
        binding = PointsSummarySubViewBinding(this, pendingPointLabel, pointsImageView, pointsTitle, pointsValue)
        layoutDirection = androidContext.resources.configuration.layoutDirection
    }

    fun updateSummary(
        forCategory: Boolean,
        show: Boolean,
        goToPointsFragment: () -> Unit
    ) {
        // Settings are read on every call, so the tile shows the values current at call time.
        val currentMember = MainApplication.getSettings()
        val pointsValue = binding.pointsValue
        // The value colour is taken from OsirisUiUtils.getAppBarColor() again on each call.
        pointsValue.setTextColor(OsirisUiUtils.getAppBarColor())

        // Balance mode uses getPointsBalance(). The other mode uses the budget's points to award.
        pointsValue.text = if (forCategory) currentMember.getPointsBalance().toString()
        else currentMember.getBudget().getPointsToAward()
            .toString()
        // Only the value text is tappable; each call replaces any earlier listener with one that
        // runs the new callback.
        pointsValue.setOnClickListener {
            goToPointsFragment.invoke()
        }
        // The label is shown only when all conditions hold, and hidden otherwise.
        if (forCategory && show && FeatureFlags.areAllEnabled("MOBILE-PRODEV-70817-PENDING-POINTS")) {
            binding.pendingPointLabel.visibility = View.VISIBLE
        } else {
            // Reached, for example, when forCategory and show are true but the flag is off, or
            // whenever forCategory is false; GONE also frees the label's space.
            binding.pendingPointLabel.visibility = View.GONE
        }
        // true pairs the points_balance title with points_balance_icon; false pairs
        // osiris_newsfeed_points_to_award with points_to_award_icon.
        val label = if(forCategory) R.string.points_balance  else R.string.osiris_newsfeed_points_to_award

        binding.pointsTitle.text = resources.getString(label)

        context?.let {
            val icon = if (forCategory) R.drawable.points_balance_icon else R.drawable.points_to_award_icon
            // getDrawable may return null, and passing null to setImageDrawable clears the image.
            val drawable = ContextCompat.getDrawable(it, icon)
            binding.pointsImageView.setImageDrawable(drawable)
        }
    }
}
