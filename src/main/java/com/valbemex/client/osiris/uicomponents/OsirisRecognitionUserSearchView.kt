/*
 * Provides a search bar whose text field, search icon and close icon are held in a
 * ModuleSearchViewBinding that is exposed to callers. Construction only inflates the layout and
 * resolves its required views. bindSearchQuery must then be called to install the focus and
 * close-icon listeners, seed the text and start forwarding edits. After every edit,
 * updateClearIcon toggles the icons and the new text goes to onSearchContextChangeListener, which
 * defaults to a no-op.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.o_2

import app.ui.binding.ModuleSearchViewBinding
import com.valbemex.client.R
import com.valbemex.client.view.TintColourImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import app.osiris.ActionClickListener
import app.newsfeed4.SearchFocusListener

class OsirisRecognitionUserSearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    @JvmField val binding: ModuleSearchViewBinding
    var onSearchContextChangeListener: (String) -> Unit = {}
    /**
     * Exposed as a plain field for Java callers; the default ignores its argument.
     */
    @JvmField var onCloseIconClickListener: (Boolean) -> Unit = {}

    init {
        // Inflated unattached and added as the single child; the root must be a ConstraintLayout
        // for the cast below.
        val res =
            LayoutInflater.from(context).inflate(R.layout.osiris_recognition_user_search_view, this, false)
        addView(res)
        // Names the missing resource in the exception, so a layout lacking any of these IDs fails
        // at construction.
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: " + res.resources.getResourceName(id))
        val chevronLeft = o_2.l(res, R.id.chevron_left) as TintColourImageView?
            ?: throw missingViewError(R.id.chevron_left)
        val closeIcon = o_2.l(res, R.id.close_icon) as TintColourImageView?
            ?: throw missingViewError(R.id.close_icon)
        val peopleLabel = o_2.l(res, R.id.peopleLabel) as TextView?
            ?: throw missingViewError(R.id.peopleLabel)
        val peopleLabelHighLight = o_2.l(res, R.id.peopleLabelHighLight) as MaterialCardView?
            ?: throw missingViewError(R.id.peopleLabelHighLight)
        val searchIcon = o_2.l(res, R.id.search_icon) as TintColourImageView?
            ?: throw missingViewError(R.id.search_icon)
        val searchQueryView = o_2.l(res, R.id.searchQueryView) as EditText?
            ?: throw missingViewError(R.id.searchQueryView)
        val searchView = o_2.l(res, R.id.searchView) as FrameLayout?
            ?: throw missingViewError(R.id.searchView)
        val selectAllUserCheck = o_2.l(res, R.id.selectAllUserCheck) as MaterialCheckBox?
            ?: throw missingViewError(R.id.selectAllUserCheck)
        val layout = res as ConstraintLayout
        binding = ModuleSearchViewBinding(
            layout,
            chevronLeft,
            closeIcon,
            peopleLabel,
            peopleLabelHighLight,
            searchIcon,
            searchQueryView,
            searchView,
            selectAllUserCheck
        )
        // Follows the configuration's layout direction so the bar mirrors in right-to-left
        // locales.
        layout.layoutDirection = context.resources.configuration.layoutDirection
    }

    fun bindSearchQuery(searchQuery: String) {
        with(binding) {
            // Installed here rather than in init, so focus and close-icon handling are active only
            // once bindSearchQuery has run.
            searchQueryView.onFocusChangeListener = SearchFocusListener(this, this@OsirisRecognitionUserSearchView)
            closeIcon.setOnClickListener(ActionClickListener(this, 4, this@OsirisRecognitionUserSearchView))
            val hasSearchQuery = searchQuery.isNotEmpty()
            searchQueryView.apply {
                // An empty query leaves any text already in the field in place instead of clearing
                // it.
                if (hasSearchQuery) setText(searchQuery)
            }
            // Called directly because setText runs before the watcher is attached, so seeding the
            // text neither toggles the icons nor reaches onSearchContextChangeListener.
            updateClearIcon()
            searchQueryView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Only the after-change hook acts, so the callback receives the complete new text;
                // typing a third letter passes the whole three-letter string.
                override fun afterTextChanged(s: Editable) {
                    updateClearIcon()
                    onSearchContextChangeListener(s.toString())
                }
            })
        }
    }

    /**
     * Keeps exactly one of the two icons visible: the search icon while the field is empty, and
     * the close icon once any text is present.
     */
    fun updateClearIcon() {
        with(binding) {
            if (searchQueryView.text.isEmpty()) {
                searchIcon.isVisible = true
                closeIcon.isVisible = false
            } else {
                searchIcon.isVisible = false
                closeIcon.isVisible = true
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
