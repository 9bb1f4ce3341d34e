/*
 * Builds one selectable criterion row with a name, point value, description, error text and radio
 * button, bound in ModuleCriteriaBinding with this view as root. Links in the description reach
 * the outside through linkHandler, which forwards a clicked URL to onItemClickEvent together with
 * the description view.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.ModuleCriteriaBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

class OsirisRecognitionModuleCriteriaView : ConstraintLayout {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    @JvmField
    val binding: ModuleCriteriaBinding
    /**
     * Defaults to a no-op; linkHandler calls it with the description view and the URL.
     */
    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }

    /**
     * Handles links in the description; the link type is ignored and only the URL is passed on.
     */
    @JvmField val linkHandler: LinkClickMovementMethod.LinkClickListener = object : LinkClickMovementMethod.LinkClickListener {
        override fun onLinkClicked(url: String?, linkType: LinkClickMovementMethod.LinkType) {
            // Null and empty URLs are dropped, so on this path onItemClickEvent receives only a
            // non-empty String.
            if (url?.isNotEmpty() == true) {

                onItemClickEvent?.invoke(binding.moduleCriteriaDescription, url)
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflating with this as root attaches the layout directly, so the lookups below search
        // this view and the binding's root is this.
        LayoutInflater.from(context).inflate(com.valbemex.client.R.layout.recognition_module_criteria_item, this)
        val moduleCriteriaDescription = o_2.l(this, com.valbemex.client.R.id.moduleCriteriaDescription) as ReadMoreTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.valbemex.client.R.id.moduleCriteriaDescription))

        val moduleCriteriaError = o_2.l(this, com.valbemex.client.R.id.moduleCriteriaError) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.valbemex.client.R.id.moduleCriteriaError))
        val moduleCriteriaName = o_2.l(this, com.valbemex.client.R.id.moduleCriteriaName) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.valbemex.client.R.id.moduleCriteriaName))
        val moduleCriteriaPointValue = o_2.l(this, com.valbemex.client.R.id.moduleCriteriaPointValue) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.valbemex.client.R.id.moduleCriteriaPointValue))
        val radioButton = o_2.l(this, com.valbemex.client.R.id.radioButton) as MaterialRadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.valbemex.client.R.id.radioButton))
        binding = ModuleCriteriaBinding(this, moduleCriteriaDescription, moduleCriteriaError, moduleCriteriaName,moduleCriteriaPointValue,radioButton)
        binding.contentView.layoutDirection = context.resources.getConfiguration().layoutDirection

    }

}
