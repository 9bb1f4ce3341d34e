package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.DiffCallback
import adapter.Diffable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed.cell.NewsfeedEventViewHolder2
import app.newsfeed5.NewsfeedEventListener
import app.ui.binding.NewsfeedItemBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData

/**
 * Paging adapter for feed events. Every cell callback is forwarded unchanged to the listener, so
 * this class holds no click state of its own.
 */
class NewsfeedAdapter(private val updateNewsfeedClickListener: NewsfeedEventListener) :
    PagingDataAdapter<Diffable, RecyclerView.ViewHolder>(DiffCallback<Diffable>()) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellBinding = NewsfeedItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup
        )
        // Callbacks and margins are set once per holder here, not on each bind, so recycled
        // holders keep them.
        return NewsfeedEventViewHolder2(cellBinding).apply {
            onEventClick = { handle ->
                updateNewsfeedClickListener.onItemClicked(handle)
            }
            onLikeClick = { handle ->
                updateNewsfeedClickListener.onLikeClicked(handle)
            }
            onCommentClick = { handle ->
                updateNewsfeedClickListener.onCommentClicked(handle)
            }
            onBoostClick = { handle ->
                updateNewsfeedClickListener.onBoostClicked(handle)
            }
            onLinkClick = { handle ->
                updateNewsfeedClickListener.onWebLinkClicked(handle)
            }
            // The holder passes (url, participants) but the listener takes (participants, url), so
            // the order is swapped on purpose.
            onParticipantsClick = { url, participants ->
                updateNewsfeedClickListener.onEventParticipantsClicked(participants, url)
            }
            onBoostCountClick = { handle ->
                updateNewsfeedClickListener.onBoostUsersClicked(handle)
            }
            onLikeCountClick = { handle ->
                updateNewsfeedClickListener.onLikeUsersClicked(handle)
            }
            onCommentCountClick = { handle ->
                updateNewsfeedClickListener.onViewEventCommentClicked(handle)
            }
            onMoreClick = { handle ->
                updateNewsfeedClickListener.onViewEventMoreOptionsClicked(handle)
            }
            onSayThanksClick = { handle, eventType, eventName ->
                updateNewsfeedClickListener.onSayThanksClicked(handle, eventType, eventName)
            }
            onEventBound = { handle ->
                updateNewsfeedClickListener.onNewsfeedItemBound(handle)
            }
            onReactionClick = { handle, reaction, sadPoint ->
                updateNewsfeedClickListener.onReactionClicked(handle, reaction, sadPoint)
            }
            newsfeedCell.binding.contentText.setMaxLinesLimit(true)
            // getDimension returns pixels as a float, and toInt truncates it, e.g. 16.75 becomes
            // 16. The cast below throws if the cell's layout params are not MarginLayoutParams.
            val spacing = viewGroup.resources.getDimension(R.dimen.odstSpacing2).toInt()
            (newsfeedCell.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = spacing
                marginEnd = spacing
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every item bound here must be a non-null NewsfeedEventUiData, or the cast throws.
        val event = (getItem(position) as NewsfeedEventUiData)
        (viewHolder as NewsfeedEventViewHolder2).bindEvent(event)
    }
}
