/*
 * Wraps the profile celebration layout in a card and keeps a settable item click callback. While
 * the binding is initialized, the layout is inflated unattached, added, given the device's layout
 * direction, and the card takes its radius from odstSpacing2 and its elevation from odstSpacing1.
 * setOnItemClickEvent and direct field assignment both replace the callback.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import app.ui.binding.RecognitionFragmentBinding

class OsirisProfileCelebrationCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

    @JvmField val binding = RecognitionFragmentBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.osiris_profile_celebration_view, this, false)
    ).also { binding ->
        addView(binding.root)

        binding.root.layoutDirection = context.resources.configuration.layoutDirection

        radius = context.resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = context.resources.getDimension(R.dimen.odstSpacing1)
    }

    // No-op until a listener is set
    @JvmField var onItemClickListener: (view: View, item: Any) -> Unit = { _, _ -> }

    /**
     * Overwrites the previous listener; only the latest one is held.
     */
    fun setOnItemClickEvent(listener: (View, Any) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        const val ZERO = 0
    }
}
