/*
 * Shows a points balance and a pending-points balance, each with its label, plus info text. The
 * constructor inflates the layout into this view, checks each child and collects them in a
 * PointsBalanceBinding. applyTextStyles then sets text appearances on five of those text views.
 * Because binding is assigned before the constructor returns, applyTextStyles can run any time
 * after construction. The info icon and guideline are held in the binding but never styled.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.o_2
import databinding.PointsBalanceBinding
import com.valbemex.client.R
import com.google.android.material.textview.MaterialTextView

class PointsBalanceView : ConstraintLayout {

    val binding: PointsBalanceBinding

    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {
        // attachToRoot true makes this view the parent, so the lookups below search this directly.
        LayoutInflater.from(androidContext).inflate(R.layout.points_balance_view, this,true)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val infoIcon = o_2.l(this, R.id.infoIcon) as AppCompatImageView?
            ?: throw missingView(R.id.infoIcon)
        // A Guideline has no drawing of its own but still has to exist, or construction fails
        // here.
        val pendingInfoGuide = o_2.l(this, R.id.pendingInfoGuide) as Guideline?
            ?: throw missingView(R.id.pendingInfoGuide)
        val pendingPointsBalance = o_2.l(this, R.id.pendingPointsBalance) as MaterialTextView?
            ?: throw missingView(R.id.pendingPointsBalance)
        val pendingPointsBalanceInfo = o_2.l(this, R.id.pendingPointsBalanceInfo) as MaterialTextView?
            ?: throw missingView(R.id.pendingPointsBalanceInfo)
        val pendingPointsBalanceLabel = o_2.l(this, R.id.pendingPointsBalanceLabel) as MaterialTextView?
            ?: throw missingView(R.id.pendingPointsBalanceLabel)
        val pointsBalance = o_2.l(this, R.id.pointsBalance) as MaterialTextView?
            ?: throw missingView(R.id.pointsBalance)
        val pointsBalanceLabel = o_2.l(this, R.id.pointsBalanceLabel) as MaterialTextView?
            ?: throw missingView(R.id.pointsBalanceLabel)
        binding = PointsBalanceBinding(
            this,
            infoIcon,
            pendingInfoGuide,
            pendingPointsBalance,
            pendingPointsBalanceInfo,
            pendingPointsBalanceLabel,
            pointsBalance,
            pointsBalanceLabel
        )
        binding.root.layoutDirection = androidContext.resources.configuration.layoutDirection
    }

    /**
     * Defaults chain left to right: pendingInfoStyle falls back to infoStyle and labelStyle falls
     * back to pendingInfoStyle. For example, passing only infoStyle = X styles
     * pendingPointsBalance, pendingPointsBalanceInfo and pointsBalanceLabel with X, while
     * pointsBalance keeps h1p and the pending label keeps h2p. Each argument must be a style
     * resource id.
     */
    fun applyTextStyles(
        @StyleRes pointsStyle : Int = R.style.h1p,
        @StyleRes infoStyle : Int = R.style.body2p,
        @StyleRes pendingLabelStyle : Int = R.style.h2p,
        @StyleRes pendingInfoStyle : Int = infoStyle,
        @StyleRes labelStyle : Int = pendingInfoStyle,
    ) {
        binding.run {
            pointsBalance.setTextAppearance(context, pointsStyle)
            // The pending balance value takes infoStyle, not pendingLabelStyle or
            // pendingInfoStyle.
            pendingPointsBalance.setTextAppearance(context, infoStyle)
            pendingPointsBalanceLabel.setTextAppearance(context, pendingLabelStyle)
            pendingPointsBalanceInfo.setTextAppearance(context, pendingInfoStyle)
            pointsBalanceLabel.setTextAppearance(context, labelStyle)
        }
    }
}
