package androidx.activity

import adapter.BindingViewHolder
import adapter.ViewHolderFactory
import android.view.View
import android.widget.TextView
import app.activity.callbacks.NoItemsViewHolder
import app.footer.FooterViewHolder
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.NotificationCell
import messages.InboxMessage
import models.OptionItem

/**
 * Holders of the inbox lists' rows, by the layouts s gives: a message in a NotificationCell (its
 * taps, selection included, reach the adapter's click handler), the footer, an option's label.
 */
open class q_2 : ViewHolderFactory {
    override fun createViewHolder(view: View, layout: Int): BindingViewHolder<*> = when (layout) {
        R.layout.notification_list_cell -> MessageViewHolder(view as NotificationCell)
        R.layout.footer_cell -> FooterViewHolder(view)
        R.layout.notification_option_cell -> OptionViewHolder(view as TextView)
        else -> NoItemsViewHolder(view)
    }

    class MessageViewHolder(private val cell: NotificationCell) : BindingViewHolder<InboxMessage>(cell) {
        override fun bind(item: InboxMessage) {
            cell.bind(item)
            cell.setOnItemClickEvent { view, message -> clickHandler?.invoke(view, message) }
        }
    }

    class OptionViewHolder(private val label: TextView) : BindingViewHolder<OptionItem>(label) {
        override fun bind(item: OptionItem) {
            label.text = item.label
            label.setOnClickListener { clickHandler?.invoke(it, item) }
        }
    }
}
