/*
 * Shows a progress indicator and a horizontally scrolling group of recipient chips built from a
 * RecognitionUserSearchViewData, along with a count line, a list label and a view-all link whose
 * visibility follows that data. The init block inflates the layout as a child, resolves each
 * required view into a ProfileStatsBinding and wires the view-all link. setUserDetail then
 * rebuilds the whole view from one data object and may be called more than once. Taps are reported
 * through the two callback properties, which the host assigns and which default to no-ops.
 */
package com.valbemex.client.osiris.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.o_2

import app.ui.binding.ProfileStatsBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.core.content.ContextCompat
import app.osiris.getAppBarColor
import app.osiris.hide
import app.analytics.ColorUtils
import li.j_2 as CrossFadeFactory
import app.glide.GlideApp
import app.glide.AppRequestBuilder
import app.media.ChipIconTarget
import app.media.ImageLoader
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.api.ServiceLocator
import app.api.ImageLoader.isValidImageUrl

class OsirisRecognitionUserDetailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    private val binding: ProfileStatsBinding
    /**
     * Invoked with the member whose chip was tapped, since each chip captures its own member when
     * it is built in setUserDetail.
     */
    var onRecipientClick: (OsirisMember) -> Unit = { }
    var onViewAllClick: () -> Unit = { }

    init {
        // Inflated without attaching and then added, so the layout root becomes the single child
        // of this view and every lookup below searches inside it; the root must be a
        // ConstraintLayout for the cast when the binding is created.
        val res =
            LayoutInflater.from(context).inflate(R.layout.osiris_user_recognition_detail_view, this, false)
        addView(res)
        // Builds the exception thrown when a lookup comes back null and names the resource, so a
        // layout lacking one of these IDs fails at construction.
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + res.resources.getResourceName(id))
        val chipScroller = o_2.l(res, R.id.chipScroller) as HorizontalScrollView?
            ?: throw missingViewError(R.id.chipScroller)
        val listCount = o_2.l(res, R.id.listCount) as TextView?
            ?: throw missingViewError(R.id.listCount)
        val recipientListLabel = o_2.l(res, R.id.recipeintListLabel) as TextView?
            ?: throw missingViewError(R.id.recipeintListLabel)
        val recipientChipGroup = o_2.l(res, R.id.recipientChipGroup) as ChipGroup?
            ?: throw missingViewError(R.id.recipientChipGroup)
        val progressIndicator = o_2.l(res, R.id.recognitionProgressIndicator) as OsirisProgressView?
            ?: throw missingViewError(R.id.recognitionProgressIndicator)
        val viewAll = o_2.l(res, R.id.viewAll) as TextView?
            ?: throw missingViewError(R.id.viewAll)
        binding = ProfileStatsBinding(
            res as ConstraintLayout,
            chipScroller,
            listCount,
            recipientListLabel,
            recipientChipGroup,
            progressIndicator,
            viewAll,
            1
        )
        // Copies the configuration's layout direction so the content mirrors in right-to-left
        // locales.
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
        viewAll.setOnClickListener {
            // Reads the property at click time, so a handler assigned after construction is still
            // the one called.
            onViewAllClick()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUserDetail(
        recognitionUserChipData: RecognitionUserSearchViewData
    ) {
        // Every call clears the old chips first, so a repeated call replaces the list instead of
        // appending to it.
        with(binding) {
            (progressIndicator as OsirisProgressView).updateProgress(recognitionUserChipData)
            (recipientChipGroup as ChipGroup).removeAllViews()
            val showRecipientAction =
                recognitionUserChipData.memberList
            showRecipientAction.forEach {
                // Inflated with this view as parent but not attached; the chip is attached only to
                // the chip group at the end of the iteration.
                val chip = LayoutInflater.from(
                    context).inflate(R.layout.recepient_item_chip, this@OsirisRecognitionUserDetailView, false
                ) as Chip
                with(chip) {
                    text = it.fullName
                    // The member key goes into the tag, while the click lambda captures the member
                    // itself, so onRecipientClick receives the full OsirisMember.
                    tag = it.pK
                    contentDescription = it.fullName
                    setOnClickListener { _ ->
                        onRecipientClick(it)
                    }
                }

                // The same tinted drawable is passed twice to buildRequest below, once as
                // placeholder and once as error image.
                val userAvatarPlaceHolder = ColorUtils.tintDrawable(
                    ContextCompat.getDrawable(
                        context,
                        2131230992
                    ), R.color.approval_approve_color
                )
                val loader = ServiceLocator.getService(ImageLoader::class.java)
                val displayImageUrl = it.image
                if (chip.context != null) {
                    val manager = GlideApp.with(chip.context)
                    // Only URLs that isValidImageUrl accepts start a request; for any other URL
                    // the chip gets no image request at all.
                    if (isValidImageUrl(manager, displayImageUrl)) {
                        val request = loader.buildRequest(
                            manager,
                            displayImageUrl,
                            userAvatarPlaceHolder,
                            userAvatarPlaceHolder
                        )
                            .listener(ChipIconTarget(chip))
                            .transform(CrossFadeFactory()) as AppRequestBuilder<Drawable>
                        request.preload()
                    }
                }
                (recipientChipGroup as ChipGroup).addView(chip)
            }

            // Positions 5 and 8 show no recipient chips and no list label
            when (recognitionUserChipData.recognitionProgressViewPosition) {
                // With position 5 and four members, all four chips are still built and counted.
                // The group and label are hidden here, and the label stays hidden because its
                // later rule also needs a visible group. The count text and the view-all link
                // depend only on the child count, so they can still show.
                5, 8 -> {
                    (recipientChipGroup as ChipGroup).isVisible = false
                    (recipientListLabel as TextView).isVisible = false
                }
                else -> (recipientChipGroup as ChipGroup).isVisible = true
            }

            // childCount equals the memberList size because one chip is added per member. For
            // example, with sharing enabled and 4 members, the count string is formatted with 4.
            if (recognitionUserChipData.isShareWithOtherEnable && recipientChipGroup.childCount > 0) {
                (listCount as TextView).apply {
                    isVisible = true
                    text = this@OsirisRecognitionUserDetailView.context.getString(
                        R.string.recognition_share_list_count,
                        showRecipientAction.size
                    )
                }
            } else {
                (listCount as TextView).hide()
            }

            (recipientListLabel as TextView).apply {
                text = when {
                    recognitionUserChipData.isShareWithOtherEnable -> this@OsirisRecognitionUserDetailView.context.getString(R.string.recognition_share_list)
                    else -> this@OsirisRecognitionUserDetailView.context.getString(R.string.recipients_list)
                }
                // Recomputed after the position rule, so for positions other than 5 and 8 the
                // label shows only when at least one chip exists.
                isVisible = (recipientChipGroup as ChipGroup).isVisible && (recipientChipGroup as ChipGroup).childCount > 0
            }

            (viewAll as TextView).apply {
                // Shown from three chips up, whether or not the group itself is visible; two
                // members leave it hidden.
                isVisible =
                    (recipientChipGroup as ChipGroup).childCount >= 3
                setTextColor(
                    getAppBarColor()
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
