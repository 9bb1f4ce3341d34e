/*
 * Builds the recognition review layout as a child of this view and checks during construction that
 * every view the layout must contain is present. The layout is inflated without attaching and then
 * added explicitly. Each of the twelve lookups runs only for its null check and its result is
 * discarded, so a missing ID throws a NullPointerException naming the resource. Finally, the
 * inflated root takes its layout direction from the current configuration.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import com.valbemex.client.R

class OsirisRecognitionReviewView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        // Passing this as root with attach false gives the layout parameters suited to this parent
        // while leaving the explicit addView to attach it, so the inflated root can be kept in a
        // variable.
        val inflated = LayoutInflater.from(context).inflate(R.layout.recognition_review_list_view, this, false)
        addView(inflated)

        // Lookups search the inflated root, not this, and run in order, so the first missing ID is
        // the one reported; the final cast requires the layout's root to be a ConstraintLayout, or
        // construction fails with a ClassCastException.
        inflated.let { view ->
            o_2.l<View>(view, R.id.descriptionImageSeperator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                    R.id.descriptionImageSeperator))
            o_2.l<TextView>(view, R.id.descriptionLabel)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.descriptionLabel))
            o_2.l<AppCompatImageView>(view, R.id.playButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.playButton))
            o_2.l<AppCompatImageView>(view, R.id.recognitionReviewImage)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recognitionReviewImage))
            o_2.l<VideoView>(view, R.id.recognitionReviewVideoPlayer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recognitionReviewVideoPlayer))
            o_2.l<TextView>(view, R.id.reviewImageSelectionLabel)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reviewImageSelectionLabel))
            o_2.l<TextView>(view, R.id.selectedDescriptionValue)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.selectedDescriptionValue))
            o_2.l<TextView>(view, R.id.selectedModuleValue)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.selectedModuleValue))
            o_2.l<View>(view, R.id.valueDescriptionSeperator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.valueDescriptionSeperator))
            o_2.l<TextView>(view, R.id.valueSelectionReviewLabel)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.valueSelectionReviewLabel))
            o_2.l<FrameLayout>(view, R.id.videoPreview)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videoPreview))
            o_2.l<View>(view, R.id.viewBegin)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewBegin))

            (view as ConstraintLayout).layoutDirection = context.resources.configuration.layoutDirection
        }
    }

}
