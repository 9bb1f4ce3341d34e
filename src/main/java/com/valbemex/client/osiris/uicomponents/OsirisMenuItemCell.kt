/*
 * Inflates a single menu row into itself and exposes its binding so callers can fill the row. It
 * also holds a click callback that defaults to a no-op.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MenuItemBinding as MenuadapteritemBinding

class OsirisMenuItemCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    @JvmField
    val binding =
        MenuadapteritemBinding.inflate(LayoutInflater.from(context), this, true)

    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }

    init {
        // Mirrors the row for right-to-left configurations.
        binding.root.layoutDirection = context.resources.configuration.layoutDirection

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
