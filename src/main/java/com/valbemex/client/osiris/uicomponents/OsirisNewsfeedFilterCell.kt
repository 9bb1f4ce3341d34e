/*
 * Shows a styled section title above a horizontal filter list, or hides the list when there are no
 * filters. The view, binding and adapter are created once in init. bindFilterData can run many
 * times: each call stores the new data, sets the click callback and layout manager again, scrolls
 * to the start and submits a copy of the list. A tap toggles that filter's selection in the stored
 * data before the caller's listener is told.
 */
package com.valbemex.client.osiris.uicomponents

import adapter.AnnouncementListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData
import app.ui.binding.OsirisNewsfeedFilterCellBinding
import decoration.FilterItemDecoration
import app.newsfeed.cell.FilterButtonHolderFactory as MiscUtils
import app.osiris.getAppBarColor
import app.osiris.hide

class OsirisNewsfeedFilterCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private var filterData: NewsFeedFilterData
    private val filterAdapter: AnnouncementListAdapter
    @JvmField val binding: OsirisNewsfeedFilterCellBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.osiris_filter_item_cell, this)
        binding = OsirisNewsfeedFilterCellBinding.bind(this)
        filterAdapter = AnnouncementListAdapter(MiscUtils(), FilterItemDecoration())
        filterData = NewsFeedFilterData()
        layoutDirection = context.resources.configuration.layoutDirection
    }

    fun bindFilterData(filters: NewsFeedFilterData, onFilterClickListener: (View, Any) -> Unit) {
        // The reference is kept, not copied, so toggling selections below changes items inside the
        // caller's object.
        filterData = filters
        val titleView = binding.titleView
        titleView.setTextColor(getAppBarColor())
        titleView.text = context.resources.getString(R.string.newsfeed_live_recognition_label)
        titleView.setTextAppearance(R.style.sectionHeader)
        val hasFilters = filters.filterList.isNotEmpty()
        val recyclerView = binding.filterRecyclerView
        if (hasFilters) {
            recyclerView.visibility = View.VISIBLE
            // Toggles the tapped filter, refreshes the list and forwards the click
            val onFilterItemClickListener: (View, Any) -> Unit = { view, item ->
                val filterItem = item as NewsFeedFilterResponseData
                filterData.filterList.forEach {
                    if (filterItem.id == it.id) {
                        it.isUserSelected = !it.isUserSelected
                    }
                }
                filterAdapter.setItems(filterData.filterList.toList())
                onFilterClickListener(view, item)
            }
            filterAdapter.onItemClick = onFilterItemClickListener
            recyclerView.setBackgroundColor(
                ContextCompat.getColor(
                    recyclerView.context,
                    R.color.transparent
                )
            )
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setAdapter(filterAdapter)
            // Every rebind starts the list at its first item, even if the user had scrolled.
            recyclerView.scrollToPosition(0)
            // toList() gives the adapter a new list instance, but the items are still shared with
            // filterData.
            filterAdapter.setItems(filterData.filterList.toList())
        } else {
            recyclerView.hide()
        }
    }
}
