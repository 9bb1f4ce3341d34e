/*
 * A card that inflates the user_stat_cell layout into itself, exposes it as a
 * ProfileHeaderBinding, and sets its layout direction, corner radius and elevation.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ProfileHeaderBinding
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import app.osiris.OsirisUiUtils

class UserStatCell(
    context: Context,
    attributeSet: AttributeSet
) : MaterialCardView(context, attributeSet) {
    /**
     * The layout is inflated without attaching and then added with addView. Its root must be a
     * ConstraintLayout, or the cast fails.
     */
    val binding = ProfileHeaderBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.user_stat_cell, this, false)
            .also(this::addView) as ConstraintLayout
    )

    init {
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
        // The dimension resource is read in pixels and used as the card's corner radius.
        radius = resources.getDimension(R.dimen.odstSpacing2)
        OsirisUiUtils.applyElevationState(this, 2)
    }
}
