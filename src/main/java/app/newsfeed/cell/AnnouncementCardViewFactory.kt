/*
 * Creates recycler view holders by view type. The announcement card layout gets a fixed size and a
 * holder over a binding of its child views, and any other type gets a NoItemsViewHolder. The
 * binding is built only when every required child is found; otherwise creation throws and names
 * the first missing id.
 */
package app.newsfeed.cell

import adapter.BindingViewHolder
import adapter.ViewHolderFactory
import app.analytics.ViewUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.o_2
import app.ui.binding.MaterialCardBinding
import app.activity.callbacks.NoItemsViewHolder
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView

class AnnouncementCardViewFactory : ViewHolderFactory {
  override fun createViewHolder(
      view: View,
      viewType: Int
  ): BindingViewHolder<*> {
    return when (viewType) {
      R.layout.announcement_recycler_card_layout -> {
        // The size is set on the view's existing layout params, so this assumes the view already
        // has params.
        view.layoutParams.apply {
          // The 137 by 209 dp card size goes through dpToPx with the view's own resources, so the
          // pixel result follows the device's display metrics.
          height = ViewUtils.dpToPx(137f, view.resources)
          width = ViewUtils.dpToPx(209f, view.resources)
          // Assigning layoutParams back makes the view request a new layout, which changing the
          // fields alone does not do.
          view.layoutParams = this
        }
        AnnouncementViewHolder(bindCard(view))
      }

      else -> NoItemsViewHolder(view)
    }
  }

  /** Looks up the card's child views, failing with the id of the first one that is missing. */
  private fun bindCard(view: View): MaterialCardBinding {
    // missingId is updated before each lookup, so when a lookup returns null the throw at the end
    // reports the id that was being searched for.
    var missingId = R.id.announcement_call_to_action
    val callToAction = o_2.l(view, R.id.announcement_call_to_action) as AppCompatTextView?
    if (callToAction != null) {
      // The root view is cast to the card, so a root of any other type fails with a
      // ClassCastException instead of the message below.
      val card = view as MaterialCardView
      missingId = R.id.announcement_cover_image
      val coverImage = o_2.l(view, R.id.announcement_cover_image) as AppCompatImageView?
      if (coverImage != null) {
        missingId = R.id.announcement_description
        val description = o_2.l(view, R.id.announcement_description) as AppCompatTextView?
        if (description != null) {
          missingId = R.id.announcement_post_time
          val postTime = o_2.l(view, R.id.announcement_post_time) as AppCompatTextView?
          if (postTime != null) {
            missingId = R.id.announcement_title
            val title = o_2.l(view, R.id.announcement_title) as AppCompatTextView?
            if (title != null) {
              missingId = R.id.arrowImageView
              val arrow = o_2.l(view, R.id.arrowImageView) as AppCompatImageView?
              if (arrow != null) {
                // The root card fills two slots of the binding.
                return MaterialCardBinding(
                    card, callToAction, card, coverImage, description, postTime, title, arrow)
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into a
    // readable resource name.
    throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
