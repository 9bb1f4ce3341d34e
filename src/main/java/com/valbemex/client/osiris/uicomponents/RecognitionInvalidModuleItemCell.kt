/*
 * Builds a rounded, elevated card that inflates the invalid-module layout and exposes its child
 * views through the public binding. The binding is created in the field initializer, so it exists
 * before the init block sets layout direction, corner radius and elevation state.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.CardPillBinding
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.osiris.OsirisUiUtils

/**
 * This class renders the cell to show an invalid recognition module.
 */
public class RecognitionInvalidModuleItemCell(
  context: Context,
  attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

  @JvmField val binding: CardPillBinding = run {

    val rootView = LayoutInflater.from(context).inflate(
      R.layout.recognition_module_item_view_with_invalid_module,
      /* root = */ this,
      /* attachToRoot = */ false,
    ).also { addView(it) }

    // The first child view that is missing is reported.
    var missingId = R.id.moduleDescription
    // Each lookup is checked for null in order, and missingId is set before it, so the exception
    // names the first view that came back null.
    val moduleDescription = o_2.l<MaterialTextView>(rootView, R.id.moduleDescription)
    if (moduleDescription != null) {
      missingId = R.id.moduleImageCard
      val moduleImageCard = o_2.l<MaterialCardView>(
        rootView,
        R.id.moduleImageCard,
      )
      if (moduleImageCard != null) {
        missingId = R.id.moduleName
        val moduleName = o_2.l<MaterialTextView>(rootView, R.id.moduleName)
        if (moduleName != null) {
          missingId = R.id.moduleType
          val moduleType = o_2.l<MaterialTextView>(rootView, R.id.moduleType)
          if (moduleType != null) {
            // rootView is passed both as the cast ConstraintLayout and as itself; the cast throws
            // if the layout root is another view type.
            return@run CardPillBinding(
              rootView as ConstraintLayout,
              moduleDescription,
              moduleImageCard,
              moduleName,
              moduleType,
              rootView,
            )
          }
        }
      }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  init {
    // Applies the configuration's layout direction to the inflated root, which was added as a
    // child of this card.
    binding.root.setLayoutDirection(context.resources.configuration.layoutDirection)

    radius = resources.getDimension(R.dimen.odstSpacing2)
    OsirisUiUtils.applyElevationState(this, 1)
  }
}
