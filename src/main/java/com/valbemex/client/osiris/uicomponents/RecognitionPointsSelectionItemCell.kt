/*
 * Holds the views of one points-selection row, a radio button and three text views, exposed
 * through the public binding, plus a replaceable click callback. Unlike the other cells, the
 * layout is inflated straight into this view, so the lookups search this and the binding's root is
 * the cell itself.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import binding.RecognitionPointsSelectionItemBinding
import com.valbemex.client.R
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

public class RecognitionPointsSelectionItemCell(
  context: Context,
  attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

  @JvmField val binding: RecognitionPointsSelectionItemBinding = run {

    // With a root and no attachToRoot argument, the inflated views are attached to this cell, so
    // no separate addView is needed.
    LayoutInflater.from(context).inflate(
      R.layout.recognition_points_selection_item,
      this,
    )

    // The first child view that is missing is reported.
    var missingId = R.id.addPointsRadioButton
    // Each lookup is null-checked in order; missingId names the first missing view in the
    // exception.
    val addPointsRadioButton = o_2.l<MaterialRadioButton>(this, R.id.addPointsRadioButton)
    if (addPointsRadioButton != null) {
      missingId = R.id.addPointsText
      val addPointsText = o_2.l<MaterialTextView>(this, R.id.addPointsText)
      if (addPointsText != null) {
        missingId = R.id.addPointsWithRecipients
        val addPointsWithRecipients = o_2.l<MaterialTextView>(
          this,
          R.id.addPointsWithRecipients,
        )
        if (addPointsWithRecipients != null) {
          missingId = R.id.individualRecipientPoints
          val individualRecipientPoints = o_2.l<MaterialTextView>(
            this,
            R.id.individualRecipientPoints,
          )
          if (individualRecipientPoints != null) {
            return@run RecognitionPointsSelectionItemBinding(
              this,
              addPointsRadioButton,
              addPointsText,
              addPointsWithRecipients,
              individualRecipientPoints,
            )
          }
        }
      }
    }
    val resourceName = resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  init {
    // binding.root is this cell, so the layout direction is set on the cell itself.
    binding.root.setLayoutDirection(context.resources.configuration.layoutDirection)
  }

  private companion object {
    public const val DEFAULT_VALUE: Int = 0
  }

  /**
   * Replaces the stored callback, which defaults to a lambda that does nothing.
   */
  public fun setOnItemClickEvent(listener: (View, Any) -> Unit) {
    itemClickListener = listener
  }

  // region - Click Events

  @JvmField var itemClickListener: (View, Any) -> Unit = { _, _ -> }

  // endregion
}
