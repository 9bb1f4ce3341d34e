/*
 * Shows paged newsfeed events in a RecyclerView. Creating a holder inflates a newsfeed item,
 * points its many callbacks at forwarder objects that hold this adapter, limits title lines, and
 * sets equal side margins. Binding passes each event to the holder's bindEvent. DiffCallback
 * decides when two items count as the same.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.DiffCallback
import adapter.Diffable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed.cell.NewsfeedEventViewHolder2
import app.newsfeed.recognition.SocialCount
import app.newsfeed5.NewsfeedEventListener
import app.ui.binding.NewsfeedItemBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import newsfeed.reactions.UserReactedWithData

class NewsfeedAdapter(@JvmField val updateNewsfeedClickListener: NewsfeedEventListener) :
    PagingDataAdapter<Diffable, RecyclerView.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView, so this adapter must only be attached to a
        // RecyclerView.
        val cellBinding = NewsfeedItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup as RecyclerView
        )
        // Callbacks are set once per created holder, not on each bind, so each one gets the event
        // or data through its argument.
        return NewsfeedEventViewHolder2(cellBinding).apply {
            onEventClick = NewsfeedItemClickForwarder(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            onLikeClick = NewsfeedLikeForwarder(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            onCommentClick = NewsfeedCommentForwarder(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            onBoostClick = NewsfeedBoostForwarder(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            onLinkClick = EventIdClickListener(this@NewsfeedAdapter) as (String) -> Unit
            onParticipantsClick = MembersChangedListener(this@NewsfeedAdapter) as (List<OsirisMember>) -> Unit
            onBoostCountClick = SocialCountChangedListener(this@NewsfeedAdapter) as (SocialCount) -> Unit
            onLikeCountClick = SocialCountUpdateListener(this@NewsfeedAdapter) as (SocialCount) -> Unit
            onCommentCountClick = NewsfeedEventShareListener(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            onMoreClick = NewsfeedViewEventHandler(this@NewsfeedAdapter) as (NewsfeedEventUiData, View) -> Unit
            onSayThanksClick = NewsfeedViewActionHandler(this@NewsfeedAdapter) as (NewsfeedEventUiData, View) -> Unit
            onEventBound = NewsfeedTranslationForwarder(this@NewsfeedAdapter) as (NewsfeedEventUiData) -> Unit
            // This handler gets both the adapter and the holder itself, since `this` inside apply
            // is the holder.
            onReactionClick = NewsfeedReactionHandler(this@NewsfeedAdapter, this) as (UserReactedWithData, app.reactions.jobs.NewsfeedEventListener) -> Unit
            newsfeedCell.binding.osirisTitleSubTitleView.setMaxLinesLimit(true)
            // The float pixel size is truncated to Int before being used for both start and end
            // margins.
            val spacing = viewGroup.resources.getDimension(R.dimen.odstSpacing2).toInt()
            (newsfeedCell.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = spacing
                marginEnd = spacing
            }
        }
    }

    /**
     * The cast is not nullable, so every item must be a non-null NewsfeedEventUiData; a
     * placeholder or any other Diffable makes binding throw.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val event = (getItem(position) as NewsfeedEventUiData)
        (viewHolder as NewsfeedEventViewHolder2).bindEvent(event)
    }
}
