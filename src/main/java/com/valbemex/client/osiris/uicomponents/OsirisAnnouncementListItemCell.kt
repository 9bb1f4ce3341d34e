/*
 * Shows one announcement as a card. Construction inflates a child layout, adds it to the card, and
 * builds a binding from its required views. bind fills in the title, the formatted start date and
 * the call-to-action text, and loads the cover image. It also sets the same click callback on the
 * card, the call-to-action and the arrow. onItemClickEvent starts as a no-op and is read at click
 * time, so it can be replaced before or after bind.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.api.ImageLoader
import app.api.ServiceLocator
import app.osiris.OsirisUiUtils
import app.ui.binding.AnnouncementItemBinding
import app.di2.MainApplication
import com.valbemex.client.R
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class OsirisAnnouncementListItemCell(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    private lateinit var binding: AnnouncementItemBinding

    lateinit var onItemClickEvent: (View, Any) -> Unit
    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        onItemClickEvent = OsirisItemClickNoOpListener
        val inflater = LayoutInflater.from(context)

        // Inflated with attachToRoot false and then added by hand, so the card's child is this
        // layout, and the ConstraintLayout cast below depends on that.
        val itemView = inflater.inflate(R.layout.osiris_announcement_list_item_view, this, false)
        addView(itemView)

        val btnCallToAction: AppCompatTextView = o_2.l(itemView, R.id.announcement_call_to_action)
            ?: throw missingView(itemView, R.id.announcement_call_to_action)
        val achievementCover: AppCompatImageView = o_2.l(itemView, R.id.announcement_cover_image)
            ?: throw missingView(itemView, R.id.announcement_cover_image)
        val postTime: AppCompatTextView = o_2.l(itemView, R.id.announcement_post_time)
            ?: throw missingView(itemView, R.id.announcement_post_time)
        val title: MaterialTextView = o_2.l(itemView, R.id.announcement_title)
            ?: throw missingView(itemView, R.id.announcement_title)

        val lastIcon: AppCompatImageView = o_2.l(itemView, R.id.arrow)
            ?: throw missingView(itemView, R.id.arrow)


        // The separator is only checked for presence and is not kept in the binding.
        o_2.l<View>(itemView, R.id.separator)
            ?: throw missingView(itemView, R.id.separator)


        binding = AnnouncementItemBinding(
            itemView as ConstraintLayout,
            btnCallToAction,
            achievementCover,
            postTime,
            title,
            lastIcon
        )

        // The direction is set on the inner layout, not on the card.
        itemView.layoutDirection = context.resources.configuration.layoutDirection

    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * A blank url, whether empty or only whitespace, shows the placeholder without calling the
     * loader. Otherwise the same placeholder drawable fills both drawable arguments of the loader
     * call.
     */
    private fun setImageForAnnouncement(url: String) {
        // Resources and the loader context come from the application instance, not from this
        // view's context.
        val resources = MainApplication.instance.resources
        val defaultDrawable = resources.getDrawable(R.drawable.osiris_achievement_placeholder, null)
        if (url.isBlank()) {
            binding.cover.setImageDrawable(defaultDrawable)
        } else {
            ServiceLocator.getService(ImageLoader::class.java).loadImageDefault(
                MainApplication.instance,
                url,
                binding.cover,
                defaultDrawable,
                defaultDrawable
            )
        }
    }

    /**
     * Each call overwrites the texts and replaces all three click listeners, so a reused cell
     * reports only the last announcement bound.
     */
    fun bind(announcement: Announcement) {
        setImageForAnnouncement(announcement.announcementImageUrl)
        // The string template passes the start date's string form, whatever its type, to the
        // formatter.
        val startDate = OsirisUiUtils.formatSimpleDate(
            resources,
            "${announcement.startDate}"
        )
        binding.title.text = announcement.announcementTitle
        binding.postTime.text = startDate
        binding.callToAction.text = announcement.announcementCallToAction
        // The card click passes the card itself as the View, while the other two pass the tapped
        // child.
        setOnClickListener {
            onItemClickEvent(it, announcement)
        }
        binding.callToAction.setOnClickListener {
            onItemClickEvent(it, announcement)
        }
        binding.arrow.setOnClickListener {
            onItemClickEvent(it, announcement)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val STABILITY = 0
    }
}
