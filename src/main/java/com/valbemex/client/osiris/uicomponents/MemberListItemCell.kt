/*
 * A member list row that inflates and binds its own layout and holds a click callback, which
 * callers replace through setOnItemClickEvent.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RecipientRowBinding
import com.valbemex.client.R

class MemberListItemCell(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    val binding: RecipientRowBinding
    @JvmField var onItemClickListener: (view: View, data: Any) -> Unit

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.osiris_recognition_user_list_item, this, false)
        addView(view)
        binding = RecipientRowBinding.bind(view)
        // Starting with a no-op lets the callback be invoked before any listener is set.
        onItemClickListener = { _, _ -> }
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
    }

    /**
     * Replaces the previous listener, since only one is held at a time.
     */
    fun setOnItemClickEvent(listener: (view: View, data: Any) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        const val defaultIndex = 0
    }
}
