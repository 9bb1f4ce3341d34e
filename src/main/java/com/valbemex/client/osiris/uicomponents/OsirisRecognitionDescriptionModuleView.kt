/*
 * Wraps the recognition description module layout in a ConstraintLayout. Its binding is public so
 * callers fill the child views directly.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.EmptyTextLayoutBinding
import com.valbemex.client.R

class OsirisRecognitionDescriptionModuleView :
    ConstraintLayout {
    /**
     * Assigned once in the constructor. Callers set content through it after construction.
     */
    val binding: EmptyTextLayoutBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val layoutView: View = LayoutInflater.from(context)
            .inflate(R.layout.recognition_description_module_cell, this, false)
        addView(layoutView)
        binding = EmptyTextLayoutBinding.bind(layoutView)
        // The child's layout direction is copied from the configuration so right-to-left locales
        // mirror it.
        layoutView.layoutDirection = context.resources.configuration.layoutDirection
    }
}
