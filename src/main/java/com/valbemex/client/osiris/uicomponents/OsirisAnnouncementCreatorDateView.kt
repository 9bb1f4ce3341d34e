/*
 * Shows a creator row with a name, a date and an entity pill. Construction inflates the layout,
 * requires four child views, and keeps three of them in fields for the setters. The setters only
 * write text, visibility or listeners into those views, so they can be called in any order once
 * the view exists. setCreatorClickListener gives the pill and the name the same callback, and
 * viewBinding exposes the binding built at construction.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.o_2
import app.ui.binding.CreatorDateViewBinding
import app.model2.ContentItem
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill
import com.google.android.material.textview.MaterialTextView

class OsirisAnnouncementCreatorDateView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private lateinit var binding: CreatorDateViewBinding
    /**
     * Public and assigned in initViews; it holds the same view as the binding's pill.
     */
    lateinit var entityPill: EntityPill
    private lateinit var creatorNameView: MaterialTextView
    private lateinit var dateView: MaterialTextView

    /** The row's binding, as the announcement details screen reads it. */
    val viewBinding: CreatorDateViewBinding
        get() = binding

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        inflate(context, R.layout.osiris_announcement_creator_date_view, this)
        val creatorNameTextView: MaterialTextView = o_2.l(this, R.id.creatorNameTextView)
            ?: throw missingView(this, R.id.creatorNameTextView)
        val dateTextView: MaterialTextView = o_2.l(this, R.id.dateTextView)
            ?: throw missingView(this, R.id.dateTextView)
        // The dot view is required and passed to the binding but not kept in a field, so no setter
        // here changes it.
        val dotView: MaterialTextView = o_2.l(this, R.id.dotView)
            ?: throw missingView(this, R.id.dotView)
        val entityPill: EntityPill = o_2.l(this, R.id.entityPill)
            ?: throw missingView(this, R.id.entityPill)

        binding = CreatorDateViewBinding(
            this,
            creatorNameTextView,
            dateTextView,
            dotView,
            entityPill

        )
        // The qualifier is needed because the local entityPill shadows the property of the same
        // name.
        this@OsirisAnnouncementCreatorDateView.entityPill = entityPill
        this@OsirisAnnouncementCreatorDateView.creatorNameView = creatorNameTextView
        this@OsirisAnnouncementCreatorDateView.dateView = dateTextView
    }

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * The listener takes no argument, so callers cannot tell whether the pill or the name was
     * tapped.
     */
    fun setCreatorClickListener(listener: () -> Unit) {
        entityPill.setOnClickListener {
            listener()
        }
        creatorNameView.setOnClickListener {
            listener()
        }
    }

    fun setEntity(entity: ContentItem) {
        // Shows the pill before filling it, and nothing in this class hides it again.
        entityPill.isVisible = true
        entityPill.setEntity(entity)
    }

    /**
     * A null value clears the text.
     */
    fun setCreatorNameText(text: String?) {
        creatorNameView.text = text
    }

    fun setDateText(text: String?) {
        dateView.text = text
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
