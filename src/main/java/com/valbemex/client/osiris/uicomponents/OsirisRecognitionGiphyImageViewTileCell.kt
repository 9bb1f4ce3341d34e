/*
 * Builds one GIF result tile by inflating a card layout and finding the preview image and its
 * inner card. It wraps these with the root card in a SearchResultStateBinding. A missing child
 * stops construction with a NullPointerException naming the resource, and the tile follows the
 * configuration's layout direction.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.SearchResultStateBinding
import com.google.android.material.card.MaterialCardView

class OsirisRecognitionGiphyImageViewTileCell : ConstraintLayout {

    @JvmField val binding: SearchResultStateBinding
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Click callback taking a view and a payload; it defaults to a no-op so it can be invoked
     * unconditionally.
     */
    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflated detached and then added, so the card root becomes this cell's only child.
        val view: View = LayoutInflater.from(context).inflate(com.valbemex.client.R.layout.osiris_recognition_giphy_image_view_tile, this, false)
        addView(view)
        val giphyImagePreview = o_2.l(view, com.valbemex.client.R.id.giphy_image_preview) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.giphy_image_preview))
        val giphyImagePreviewCard = o_2.l(view, com.valbemex.client.R.id.giphy_image_preview_card) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.giphy_image_preview_card))
        // The inflated root must be a MaterialCardView; the binding receives it in two argument
        // positions.
        val giphyImageView = view as MaterialCardView
        binding = SearchResultStateBinding(giphyImageView, giphyImagePreview, giphyImagePreviewCard, giphyImageView, 1)
        giphyImageView.layoutDirection = context.resources.getConfiguration().layoutDirection

    }

}
