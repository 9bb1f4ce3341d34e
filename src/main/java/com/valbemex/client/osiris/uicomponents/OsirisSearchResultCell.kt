/*
 * Lays out one search result row with a user pill, a name, a display-values text and a follow
 * button, all reachable through the public binding. The layout is inflated straight into this
 * view, so the lookups search the cell itself and the binding's root is the cell. onItemClickEvent
 * is a settable callback that by default ignores both arguments.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2

import bindings.SearchResultCellBinding
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill

class OsirisSearchResultCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    val binding: SearchResultCellBinding
    var onItemClickEvent: (View,Any) -> Unit = {_,_ ->}

    init {
        // Inflated with attachment to this view, so the lookups below run against this and the
        // binding wraps the cell rather than a separate root.
        LayoutInflater.from(context).inflate(R.layout.osiris_search_result_tile, this)
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // A null lookup throws with the resource name, so a tile layout lacking any of these four
        // IDs fails at construction.
        val displayValuesText = o_2.l(this, R.id.displayValuesText) as TextView?
            ?: throw missingViewError(R.id.displayValuesText)
        val osirisFollowButton = o_2.l(this, R.id.osirisFollowButton) as OsirisFollowButton?
            ?: throw missingViewError(R.id.osirisFollowButton)
        val userEntityPill = o_2.l(this, R.id.userEntityPill) as EntityPill?
            ?: throw missingViewError(R.id.userEntityPill)
        val userNameTextView = o_2.l(this, R.id.userNameTextView) as TextView?
            ?: throw missingViewError(R.id.userNameTextView)
        binding = SearchResultCellBinding(this, displayValuesText, osirisFollowButton, userEntityPill, userNameTextView)
        // Applies the configuration's layout direction to the whole cell.
        layoutDirection = context.resources.configuration.layoutDirection
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
