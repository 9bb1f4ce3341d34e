/*
 * Wraps the profile contact information layout in a card. The binding initializer adds the
 * inflated root, applies the device's layout direction, and sets the radius from odstSpacing2 and
 * the elevation from odstSpacing1. The click callback is private, so setOnItemClickEvent is the
 * only way to change it.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import app.ui.binding.ImageCardBinding

class OsirisProfileContactInformationCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

    @JvmField val binding = ImageCardBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.osiris_profile_contact_information_view, this, false)
    ).also { binding ->
        addView(binding.root)

        binding.root.layoutDirection = context.resources.configuration.layoutDirection

        radius = context.resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = context.resources.getDimension(R.dimen.odstSpacing1)
    }

    // No-op until a listener is set
    private var onItemClickListener: (view: View, item: Any) -> Unit = { _, _ -> }

    /**
     * Each call replaces the stored listener rather than adding another one.
     */
    fun setOnItemClickEvent(listener: (View, Any) -> Unit) {
        onItemClickListener = listener
    }
}
