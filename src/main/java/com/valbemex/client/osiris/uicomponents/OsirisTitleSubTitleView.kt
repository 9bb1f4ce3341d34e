/*
 * Shows a title, an HTML-capable label and a tappable translation toggle, with the initial texts
 * taken from XML attributes. The init block inflates into this view and builds an
 * AvatarPillBinding. It then reads the OsirisTitleSubTitleView styleable and routes the values
 * through the same setters that callers use later. The remaining methods change the line limit,
 * the toggle's text, visibility and click handling, and read the title back.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2

import app.ui.binding.AvatarPillBinding
import com.valbemex.client.R
import app.osiris.hide
import app.osiris.show
import androidx.core.text.HtmlCompat

class OsirisTitleSubTitleView constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: AvatarPillBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.osiris_title_subtitle_view, this)
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        val subTitleTextView = o_2.l(this, R.id.subTitleTextView) as TextView?
            ?: throw missingViewError(R.id.subTitleTextView)
        val titleTextView = o_2.l(this, R.id.titleTextView) as TextView?
            ?: throw missingViewError(R.id.titleTextView)
        val translationText = o_2.l(this, R.id.translationText) as TextView?
            ?: throw missingViewError(R.id.translationText)
        binding = AvatarPillBinding(this, subTitleTextView, titleTextView, translationText)
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
        // With no attribute set, or with an attribute absent, getString returns null, which the
        // setters below turn into empty text.
        val a = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.OsirisTitleSubTitleView
        )
        // Index 1 of the styleable array holds the title and index 0 the subtitle.
        val title = a.getString(1)
        val subTitle = a.getString(0)
        setTitleText(title)
        setSubTitleText(subTitle)
        // Recycled only after both strings have been read and applied, because the array must not
        // be used once recycled.
        a.recycle()
    }

    fun setMaxLinesLimit(maxLimit: Boolean) {
        binding.label.apply {
            // True caps the view at three lines ending in an ellipsis; false removes both the cap
            // and the ellipsis.
            maxLines = if (maxLimit) 3 else Int.MAX_VALUE
            ellipsize = if (maxLimit) TextUtils.TruncateAt.END else null
        }
    }

    fun setTranslationClickListener(listener: () -> Unit) {
        (binding.pill as TextView).setOnClickListener {
            listener()
        }
    }

    /**
     * True selects see_translation_text and false selects show_original_text for the toggle's
     * label.
     */
    fun setTranslationOptionText(isTranslated: Boolean) {
        (binding.pill as TextView).text = if (isTranslated) resources.getString(R.string.see_translation_text) else resources.getString(R.string.show_original_text)
    }

    fun setTranslationViewVisibility(showTranslation: Boolean) {
        with(binding) {
            if(showTranslation) {
                (pill as TextView).show()
            } else {
                (pill as TextView).hide()
            }
        }
    }

    /**
     * Returns whatever setTitleText last stored, as a String; a null title reads back as an empty
     * string.
     */
    val titleText: String
        get() = (binding.avatar as TextView).text.toString()

    /**
     * Skips HTML parsing, so the label is shown as given and keeps any spans the CharSequence
     * already carries.
     */
    fun setSubTitleTextForAwardsAndAchievements(label: CharSequence?) {
        binding.label.text = label
    }

    fun setSubTitleText(label: CharSequence?) {
        // Parses the label as HTML in legacy mode (flag 0), so markup such as bold tags renders as
        // styling; null becomes an empty string first.
        binding.label.text = HtmlCompat.fromHtml(label?.toString().orEmpty(), 0)
    }

    fun setTitleText(label: String?) {
        (binding.avatar as TextView).text = label
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
