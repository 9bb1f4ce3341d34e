/*
 * Shows a header row holding either an entity pill or a program icon, followed by a creator name
 * and a date. setEntity and setProgramIcon switch between the two leading views and move the
 * guideline to a different spacing dimension for each. The text setters and getters work directly
 * on the two text views looked up in init.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.valbemex.client.R
import com.valbemex.client.view.EntityPill
import com.google.android.material.textview.MaterialTextView

import app.model2.ContentItem
import app.ui.binding.CreatorDateLabelBinding

class OsirisCreatorDateLabelView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    val binding: CreatorDateLabelBinding
    private val entityPill: EntityPill
    private val programIcon: AppCompatImageView
    private val creatorNameView: MaterialTextView
    private val dateView: MaterialTextView
    private val guideline: Guideline
    init{
        LayoutInflater.from(context).inflate(R.layout.osiris_creator_date_label_view, this)

        binding = CreatorDateLabelBinding.bind(this)
        this.entityPill = binding.entityPill
        this.programIcon = binding.programIcon
        this.creatorNameView =  binding.creatorNameTextView
        this.dateView = binding.dateTextView
        this.guideline = binding.guide
    }

    /**
     * The same listener is attached to both the pill and the name, so a tap on either one runs it.
     */
    fun setCreatorClickListener(listener: () -> Unit){
        entityPill.setOnClickListener {
            listener.invoke()
        }
        creatorNameView.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Entity mode shows the pill, hides the icon and places the guideline at odstSpacing5.
     */
    fun setEntity(entity: ContentItem) {
        entityPill?.setVisibility(View.VISIBLE)
        programIcon?.setVisibility(View.GONE)
        val guidelineBegin = resources.getDimensionPixelOffset(R.dimen.odstSpacing5)
        guideline?.setGuidelineBegin(guidelineBegin)
        entityPill?.setEntity(entity)
    }

    /**
     * Icon mode hides the pill, shows the icon and places the guideline at the smaller-named
     * odstSpacing4.
     */
    fun setProgramIcon(icon: Drawable) {
        entityPill?.setVisibility(View.GONE)
        programIcon?.setVisibility(View.VISIBLE)
        val guidelineBegin = resources
            .getDimensionPixelOffset(R.dimen.odstSpacing4)
        guideline?.setGuidelineBegin(guidelineBegin)
        programIcon?.setImageDrawable(icon)
    }


    fun setCreatorNameText(text: String?) {
        creatorNameView?.setText(text)
    }

    /**
     * Returns the displayed text converted to a String.
     */
    fun getCreatorNameText(): String {
        return creatorNameView?.getText().toString()
    }

    fun setDateText(text: String?) {
        dateView?.setText(text)
    }

    fun getDateText(): String {
        return dateView?.getText().toString()
    }
}
