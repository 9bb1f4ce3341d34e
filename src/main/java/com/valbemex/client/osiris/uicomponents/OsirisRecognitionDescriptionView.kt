/*
 * Wraps the recognition description cell layout in a ConstraintLayout. It does not fill content
 * itself; callers populate the child views through its public binding.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OsirisRecognitionDescriptionBinding
import com.valbemex.client.R

class OsirisRecognitionDescriptionView :
    ConstraintLayout {
    /**
     * Assigned once in the constructor to the added child layout.
     */
    val binding: OsirisRecognitionDescriptionBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val layoutView: View = LayoutInflater.from(context)
            .inflate(R.layout.recognition_description_cell, this, false)
        addView(layoutView)
        binding = OsirisRecognitionDescriptionBinding.bind(layoutView)
        // The child's layout direction follows the configuration for right-to-left support.
        layoutView.layoutDirection = context.resources.configuration.layoutDirection
    }
}
