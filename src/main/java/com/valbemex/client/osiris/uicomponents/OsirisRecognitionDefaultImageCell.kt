/*
 * Hosts an inflated cell that shows the default image chosen for a recognition, loading it from a
 * URL with Glide. The layout is added and bound once in the constructor, and showPreviewImage can
 * be called repeatedly to swap the image.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.ui.binding.LayoutVariantBinding
import com.valbemex.client.R

class OsirisRecognitionDefaultImageCell :
    ConstraintLayout {
    private val binding: LayoutVariantBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val layoutView: View = LayoutInflater.from(context)
            .inflate(R.layout.osiris_recognition_default_image_select, this, false)
        addView(layoutView)
        binding = LayoutVariantBinding.bind(layoutView)
        layoutView.layoutDirection = context.getResources().getConfiguration().layoutDirection
    }

    /** Shows the recognition's default image (the module's image URL) in the cell. */
    fun showPreviewImage(imageUrl: String) {
        // Glide.with(this) ties the request to the lifecycle of this view's host. The contentView
        // must be an ImageView, or the cast throws ClassCastException.
        Glide.with(this).load(imageUrl).into(binding.contentView as ImageView)
    }
}
