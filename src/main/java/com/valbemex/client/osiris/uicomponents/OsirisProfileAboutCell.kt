/*
 * Wraps the profile about layout in a card and holds an item click callback. The binding
 * initializer inflates and adds the layout, applies the device's layout direction, and sets the
 * radius from odstSpacing2 and the elevation from odstSpacing1. The callback is a public field
 * that setOnItemClickEvent overwrites; the class itself only stores it.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import app.ui.binding.LayoutTripleBinding

class OsirisProfileAboutCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

    @JvmField val binding = LayoutTripleBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.osiris_profile_about_view, this, false)
    ).also { binding ->
        addView(binding.root)

        binding.root.layoutDirection = context.resources.configuration.layoutDirection

        radius = context.resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = context.resources.getDimension(R.dimen.odstSpacing1)
    }

    // No-op until a listener is set
    @JvmField var onItemClickListener: (view: View, item: Any) -> Unit = { _, _ -> }

    fun setOnItemClickEvent(listener: (View, Any) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        const val ZERO = 0
    }
}
