/*
 * Inflates the profile layout with a name, a designation and an EntityPill icon, adds it as a
 * child of this ConstraintLayout and exposes the three views through binding. The binding is built
 * in the field initializer, before init applies the configuration's layout direction to the
 * inflated root.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import binding.RecognitionMomentsProfileBinding
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill

/**
 * Layout used to show the profile to recognition moments cell with image,name and designation
 */
public class RecognitionMomentsProfileCell(
  context: Context,
  attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

  val binding: RecognitionMomentsProfileBinding = run {

    val rootView = LayoutInflater.from(context).inflate(
      R.layout.recognition_moments_profile_view,
      /* root = */ this,
      /* attachToRoot = */ false,
    ).also(::addView)

    // The first child view that is missing is reported.
    var missingId = R.id.designation
    // The checks run in order, and missingId is updated before each one, so the exception names
    // the first view that came back null.
    val designation = o_2.l<TextView>(rootView, R.id.designation)
    if (designation != null) {
      missingId = R.id.name
      val name = o_2.l<TextView>(rootView, R.id.name)
      if (name != null) {
        missingId = R.id.profileIcon
        val profileIcon = o_2.l<EntityPill>(rootView, R.id.profileIcon)
        if (profileIcon != null) {
          // The cast to ConstraintLayout throws if the layout's root is another type.
          return@run RecognitionMomentsProfileBinding(
            rootView as ConstraintLayout,
            designation,
            name,
            profileIcon,
          )
        }
      }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  init {
    binding.root.setLayoutDirection(context.resources.configuration.layoutDirection)
  }
}
