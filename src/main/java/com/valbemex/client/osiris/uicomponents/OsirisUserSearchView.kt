package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import databinding.UserSearchViewBinding

/**
 * The member search bar with a title, a filter icon and the selected members (the follow screen
 * hides those three): the query field shows a search icon while empty and a cancel icon, which
 * empties it, once something is typed. Each change of the query goes to the search context
 * listener.
 */
class OsirisUserSearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    val binding: UserSearchViewBinding =
        UserSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSearchContextChange: (String) -> Unit = {}

    fun setOnSearchContextChangeListener(listener: (String) -> Unit) {
        onSearchContextChange = listener
    }

    /**
     * Shows the query (a blank one leaves the field as it is) and starts reporting changes.
     */
    fun bindSearchQuery(searchQuery: String) {
        with(binding) {
            if (searchQuery.isNotEmpty()) searchInput.setText(searchQuery)
            updateCancelIcon()
            cancelIcon.setOnClickListener { searchInput.text.clear() }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateCancelIcon()
                    onSearchContextChange(s.toString())
                }
            })
        }
    }

    private fun updateCancelIcon() {
        with(binding) {
            val hasQuery = searchInput.text.isNotEmpty()
            cancelIcon.isVisible = hasQuery
            searchIcon.isVisible = !hasQuery
        }
    }
}
