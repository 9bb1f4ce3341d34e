/*
 * Inflates a visibility cell as a child of this ConstraintLayout and exposes its text view through
 * a TextLayoutBinding. The card must exist in the layout but is not kept in the binding.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2

import app.ui.binding.TextLayoutBinding
import com.valbemex.client.R

class OsirisRecognitionVisibilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    val binding: TextLayoutBinding

    init {
        val res = LayoutInflater.from(context).inflate(R.layout.recogntion_visibility_mode_cell,this, false)
        addView(res)
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + res.resources.getResourceName(id))
        val recognitionVisibilityText = o_2.l(res, R.id.recognition_visibility_text) as TextView?
            ?: throw missingViewError(R.id.recognition_visibility_text)
        // Looked up only to confirm the card is present; the result is discarded.
        o_2.l(res, R.id.visibility_card) as CardView?
            ?: throw missingViewError(R.id.visibility_card)
        val layout = res as ConstraintLayout
        binding = TextLayoutBinding(layout, recognitionVisibilityText)
        // Applies the configuration's layout direction so the cell mirrors in right-to-left
        // locales.
        layout.layoutDirection = context.resources.configuration.layoutDirection
    }
}
