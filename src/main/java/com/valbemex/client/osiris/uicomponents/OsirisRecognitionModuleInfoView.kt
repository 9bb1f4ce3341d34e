/*
 * Shows a recognition module's name, type and image in a card. bindModule fills the two texts,
 * then hides the image when the module's image URL is empty. Otherwise it shows the image and
 * hands the URL to setImageForModule, which loads it through the ImageLoader service with a
 * default drawable as placeholder and error image. The binding is built in the constructor, so
 * bindModule can be called any time after construction.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.api.ImageLoader
import app.api.ServiceLocator
import app.di2.MainApplication
import app.newsfeed.recognition.RecognitionModuleInfo
import app.ui.binding.ModuleInfoBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat

class OsirisRecognitionModuleInfoView : ConstraintLayout {
    val binding: ModuleInfoBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflated detached and added as the single child; a missing child aborts construction
        // with a NullPointerException naming it.
        val view = LayoutInflater.from(context)
            .inflate(com.valbemex.client.R.layout.osiris_recognition_module_info_item, this, false)
        addView(view)
        val moduleImage = o_2.l(view, com.valbemex.client.R.id.moduleImage) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.moduleImage))
        val moduleImageCard = o_2.l(view, com.valbemex.client.R.id.moduleImageCard) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.moduleImageCard))
        val moduleName = o_2.l(view, com.valbemex.client.R.id.moduleName) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.moduleName))
        val moduleType = o_2.l(view, com.valbemex.client.R.id.moduleType) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.moduleType))
        binding = ModuleInfoBinding(view as ConstraintLayout, moduleImage, moduleName , moduleType)
        binding.contentView.layoutDirection = context.resources.getConfiguration().layoutDirection

    }
    private fun setImageForModule(imageUrl: String) {

        // Uses the application instance as context for both the drawable and the loader, not this
        // view's context.
        val context = MainApplication.instance
        // Default image, also used as placeholder and error image
        val defaultMedia =
            ResourcesCompat.getDrawable(context.resources, 2131230992, null)
        // An empty URL skips the loader and sets the default drawable directly.
        val missingUrl = imageUrl.isNullOrEmpty()
        if (missingUrl) {
            binding.moduleImage.setImageDrawable(defaultMedia)
        } else {
            // The default drawable is passed as both placeholder and error image, so a failed load
            // still shows it.
            ServiceLocator.getService(ImageLoader::class.java).loadImage(context, imageUrl, binding.moduleImage,  defaultMedia, defaultMedia, true)
        }
    }
    fun bindModule(module : RecognitionModuleInfo){
        binding.moduleName.text = module.nameOfModule
        binding.moduleType.text = module.typeOfModule
        val imageUrl =  module.imageOfModule;
        val imageView =  binding.moduleImage;
        // An empty URL hides the image with GONE so it takes no space; a module without an image
        // then shows only its name and type.
        if (imageUrl.length == 0) {
            // Hide the image because there is no URL
            imageView.visibility = GONE
        } else {
            // Set visible explicitly because an earlier bind with an empty URL may have hidden
            // this view.
            imageView.visibility = VISIBLE
            setImageForModule(imageUrl)
        }
    }


}
