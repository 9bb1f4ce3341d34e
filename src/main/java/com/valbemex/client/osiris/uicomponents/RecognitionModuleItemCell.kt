/*
 * Shows one recognition module as a rounded, elevated card with name, points type, description and
 * an optional banner, and reports clicks together with the bound module. The private binding is
 * built in the field initializer with the same missing-view check as the other cells. bind fills
 * it from a RecognitionModule and sets the click listener, and setOnItemClickEvent swaps the
 * callback that this listener calls.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.o_2
import app.di2.MainApplication
import binding.RecognitionModuleItemBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.recognition.dto.RecognitionModule
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.api.ImageLoader
import app.api.ServiceLocator
import app.osiris.OsirisUiUtils

public class RecognitionModuleItemCell(
  context: Context,
  attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

  private val binding: RecognitionModuleItemBinding = run {

    val rootView = LayoutInflater.from(context).inflate(
      R.layout.recognition_module_item_view,
      this,
      false,
    ).also { addView(it) }

    // The first child view that is missing is reported.
    var missingId = R.id.moduleDescription
    val moduleDescription = o_2.l<MaterialTextView>(rootView, R.id.moduleDescription)
    if (moduleDescription != null) {
      missingId = R.id.moduleImage
      val moduleImage = o_2.l<AppCompatImageView>(rootView, R.id.moduleImage)
      if (moduleImage != null) {
        missingId = R.id.moduleImageCard
        // The image card is only checked for presence; it is not passed to the binding.
        if (o_2.l<MaterialCardView>(rootView, R.id.moduleImageCard) != null) {
          missingId = R.id.moduleName
          val moduleName = o_2.l<MaterialTextView>(rootView, R.id.moduleName)
          if (moduleName != null) {
            missingId = R.id.moduleType
            val moduleType = o_2.l<MaterialTextView>(rootView, R.id.moduleType)
            if (moduleType != null) {
              return@run RecognitionModuleItemBinding(
                rootView as ConstraintLayout,
                moduleDescription,
                moduleImage,
                moduleName,
                moduleType,
              )
            }
          }
        }
      }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  init {
    binding.root.setLayoutDirection(context.resources.configuration.layoutDirection)

    radius = resources.getDimension(R.dimen.odstSpacing2)
    OsirisUiUtils.applyElevationState(this, 1)
  }

  private companion object {
    const val DEFAULT_VALUE = 0
  }

  private fun setImageForModule(imgUrlValue: String) {
    // Drawable shown for a blank URL and used as placeholder and fallback.
    val defaultDrawable = ResourcesCompat.getDrawable(
      /* res = */ MainApplication.instance.resources,
      /* id = */ 2131230992,
      /* theme = */ null,
    )

    // A blank URL, including one made only of spaces, shows the default drawable without calling
    // the image loader.
    if (imgUrlValue.isBlank()) {
      binding.image.setImageDrawable(defaultDrawable)
    } else {
      ServiceLocator.getService(ImageLoader::class.java).loadImage(
        MainApplication.instance,
        imgUrlValue,
        binding.image,
        defaultDrawable,
        defaultDrawable,
        true,
      )
    }
  }

  /**
   * Can be called again for another module; each call sets every bound view and replaces the
   * card's click listener.
   */
  public fun bind(module: RecognitionModule) {
    val recognitionModule = module

    binding.name.text = module.name

    binding.type.text = if (recognitionModule.isPointBased) {
      resources.getString(R.string.recognition_type_award_points)
    } else {
      resources.getString(R.string.recognition_type_social_only)
    }

    val description = recognitionModule.getStringOrEmpty("description")
    binding.description.text = description

    val bannerURL = recognitionModule.getStringOrEmpty("bannerURL")
    // bind tests isNotEmpty but setImageForModule tests isBlank, so a URL of spaces makes the
    // image view visible with the default drawable.
    if (bannerURL.isNotEmpty()) {
      binding.image.isVisible = true
      // Only the left padding is cleared here; top, right and bottom keep their current values,
      // which are 0 if an earlier bind took the no-banner branch.
      binding.description.setPadding(
        /* left = */ DEFAULT_VALUE,
        /* top = */ binding.description.paddingTop,
        /* right = */ binding.description.paddingRight,
        /* bottom = */ binding.description.paddingBottom,
      )
      setImageForModule(recognitionModule.getStringOrEmpty("bannerURL"))
    } else {
      // Without a banner, the description is indented on the left by odstSpacing2, and its other
      // paddings are set to 0.
      binding.description.setPadding(
        /* left = */ resources.getDimensionPixelSize(R.dimen.odstSpacing2),
        /* top = */ 0,
        /* right = */ 0,
        /* bottom = */ 0,
      )
      binding.image.isVisible = false
    }

    // The lambda reads itemClickListener when the click happens, so a listener set after bind is
    // still the one called.
    this.setOnClickListener { view ->
      itemClickListener(view, module)
    }
  }

  // region Click Events

  @JvmField var itemClickListener: (View, Any) -> Unit = { _, _ -> }

  /**
   * Replaces the callback; the default does nothing, and the second argument it gets from bind is
   * the RecognitionModule.
   */
  public fun setOnItemClickEvent(listener: (View, Any) -> Unit) {
    itemClickListener = listener
  }

  // endregion
}
