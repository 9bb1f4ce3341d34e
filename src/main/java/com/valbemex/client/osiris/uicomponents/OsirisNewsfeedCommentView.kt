/*
 * Wraps the newsfeed comment layout in a card: the layout is inflated, bound and added as a child,
 * then the card's corner radius and elevation are both taken from the odstSpacing2 dimension.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import app.ui.binding.OsirisNewsfeedCommentViewBinding

class OsirisNewsfeedCommentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet,
) : MaterialCardView(context, attributeSet) {

    /**
     * This runs before the init block, because Kotlin runs initializers in declaration order;
     * inflating unattached and then calling addView adds the root exactly once.
     */
    val binding: OsirisNewsfeedCommentViewBinding = OsirisNewsfeedCommentViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.osiris_newsfeed_comment_view, this, false)
    ).also { binding ->
        addView(binding.root)
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
    }

    companion object {
        const val ZERO = 0
    }

    init {
        radius = context.resources.getDimension(R.dimen.odstSpacing2)
        cardElevation = context.resources.getDimension(R.dimen.odstSpacing2)
    }

}
