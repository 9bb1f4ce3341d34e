/*
 * A card that inflates the failure banner layout, checks that its warning image exists, and takes
 * its corner radius and elevation from spacing dimensions.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView

class FailureBanner(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.failure_banner_layout,
            this,
            false
        )
        addView(view)
        // The image is only checked, never kept; without it, construction stops with a
        // NullPointerException naming the resource.
        if (o_2.l(view, R.id.warning_image) as ImageView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.warning_image)
            )
        }
        (view as ConstraintLayout).layoutDirection = context.resources.configuration.layoutDirection
        radius = resources.getDimension(R.dimen.odstSpacing0)
        cardElevation = resources.getDimension(R.dimen.odstSpacing2)
    }
}
