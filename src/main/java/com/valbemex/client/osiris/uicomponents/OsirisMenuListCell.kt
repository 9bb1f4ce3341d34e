/*
 * Shows a vertical list of menu entries through an AnnouncementListAdapter in a RecyclerView. The
 * adapter's item clicks are passed on to onItemClickEvent. The adapter is created in its field
 * initializer, and Kotlin runs initializers and init blocks in declaration order, so the adapter
 * already exists when init attaches it to the list.
 */
package com.valbemex.client.osiris.uicomponents

import adapter.AnnouncementListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.MenuRecyclerCardLayoutBinding
import factory.ItemViewFactory
import app.update.AppUtils

class OsirisMenuListCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet)  {
    var onItemClickEvent: ((View, Any) -> Unit)? = { _, _ -> }
    @JvmField
    val adapter = AnnouncementListAdapter(ItemViewFactory(), AppUtils()).apply {
        onItemClick = { view, data ->
            onItemClickEvent?.invoke(view, data)
        }
    }
    init {
        val binding = MenuRecyclerCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
        binding.recyclerList.apply {
            // The qualified reference is needed because inside apply, a bare adapter would mean
            // the RecyclerView's own property.
            adapter = this@OsirisMenuListCell.adapter
            // A LinearLayoutManager is vertical by default, giving one entry per row.
            layoutManager = LinearLayoutManager(context)
        }
    }
}
