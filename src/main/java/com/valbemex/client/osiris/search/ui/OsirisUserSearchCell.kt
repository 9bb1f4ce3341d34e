package com.valbemex.client.osiris.search.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.UserSearchCellBinding

/**
 * The member search bar of the search screen: a back button, the query field and a search icon
 * that gives way to a clear button once something is typed. Each change of the query goes to the
 * search context listener; the clear button empties the field.
 */
class OsirisUserSearchCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    val binding: UserSearchCellBinding =
        UserSearchCellBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSearchContextChange: (String) -> Unit = {}

    fun setOnSearchContextChangeListener(listener: (String) -> Unit) {
        onSearchContextChange = listener
    }

    /**
     * Shows the query (a blank one leaves the field as it is) and starts reporting changes.
     */
    fun bindSearchQuery(searchQuery: String) {
        with(binding) {
            if (searchQuery.isNotEmpty()) searchEditText.setText(searchQuery)
            updateClearButton()
            clearButton.setOnClickListener { searchEditText.text.clear() }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateClearButton()
                    onSearchContextChange(s.toString())
                }
            })
        }
    }

    private fun updateClearButton() {
        with(binding) {
            val hasQuery = searchEditText.text.isNotEmpty()
            clearButton.isVisible = hasQuery
            searchIcon.isVisible = !hasQuery
        }
    }
}
