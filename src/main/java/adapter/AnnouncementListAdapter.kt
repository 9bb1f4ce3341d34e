package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * The list adapter the app's lists share: resolver gives each item its view type, which is the
 * layout to inflate, factory makes the holder for that layout, and the holder binds the item.
 * A click on a row reaches eventHandler with the row's view and item.
 */
open class AnnouncementListAdapter(
    @JvmField val factory: ViewHolderFactory,
    @JvmField val resolver: ItemTypeResolver<*>
) : ListAdapter<Any, BindingViewHolder<Any>>(ItemDiff) {

    /** Handed to every holder this adapter binds; null leaves rows without a click action. */
    @JvmField
    var eventHandler: Function2<View, Any, *>? = null

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int =
        (resolver as ItemTypeResolver<Any?>).getItemType(getItem(position))

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return factory.createViewHolder(view, viewType) as BindingViewHolder<Any>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder<Any>, position: Int) {
        holder.clickHandler = eventHandler as Function2<View, Any?, Unit>?
        holder.bind(getItem(position))
    }

    /** Shows items in place of the current list. */
    fun setItems(items: List<Any>) = submitList(items)

    /** Shows items in place of the current list; null empties it. */
    fun submitItems(items: List<Any>?) = submitList(items)

    /** eventHandler, under the names the cells and screens set it by. */
    @Suppress("UNCHECKED_CAST")
    var onItemClick: ((View, Any) -> Unit)?
        get() = eventHandler as ((View, Any) -> Unit)?
        set(value) {
            eventHandler = value
        }

    var clickHandler: ((View, Any) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    var listener: ((View, Any) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    var onEvent: ((View, Any) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    /** Sets eventHandler, as the announcement list sets its item click listener. */
    fun setOnItemClickListener(listener: Function2<View, Any, *>?) {
        eventHandler = listener
    }

    /** Rebinds every row, for changes that the item diff does not see. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun notifyChanged() = notifyDataSetChanged()

    /** Items that are Diffable match by id and compare their contents; others by equality. */
    private object ItemDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is Diffable && newItem is Diffable) oldItem.id == newItem.id else oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is Diffable) oldItem.isContentSame(newItem) else oldItem == newItem
    }
}
