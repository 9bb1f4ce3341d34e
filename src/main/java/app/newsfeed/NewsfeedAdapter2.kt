/*
 * Feeds a RecyclerView with a mixed list that holds filter rows, announcement rows and newsfeed
 * events, choosing a cell layout per item and binding it. getItemViewType turns each item into a
 * layout resource ID, onCreateViewHolder inflates the matching cell and copies the adapter's
 * callback fields into the new holder, and onBindViewHolder casts the item back to the type that
 * holder expects. List updates go through NewsfeedDiffCallback, which matches events by newsfeedId
 * and marks social-count changes with a true payload, so the partial bind path can redraw just
 * those holders. Set the callback fields before any holder is created, because each holder keeps
 * the function values it received at creation.
 */
package app.newsfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.R
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedAnnouncementData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCell
import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell
import app.newsfeed.recognition.SocialCount
import app.ui.binding.AwardCellBinding
import app.ui.binding.CelebrationCellBinding
import app.ui.binding.NewsfeedItemBinding
import app.ui.binding.ProfileCellsBinding
import app.ui.binding.SelectableCellBinding
import app.newsfeed.cell.AnnouncementCellViewHolder
import app.newsfeed.cell.CelebrationViewHolder
import app.newsfeed.cell.FilterCellHolder
import app.newsfeed.cell.NewsfeedEventViewHolder
import app.newsfeed.cell.NewsfeedEventViewHolder2
import newsfeed.reactions.UserReactedWithData

/**
 * Items are held as Any, so every bind branch casts getItem's result, and an item whose class
 * disagrees with its view type fails with ClassCastException at bind time.
 */
class NewsfeedAdapter2 : ListAdapter<Any, RecyclerView.ViewHolder>(NewsfeedDiffCallback()) {

    @JvmField
    var onProfileClicked: ((UserReactedWithData) -> Unit) = {}
    @JvmField
    var onEventClicked: ((NewsfeedEventUiData) -> Unit) = {}
    @JvmField
    var onLikeClicked: ((NewsfeedEventUiData) -> Unit) = {}
    @JvmField
    var onCommentClicked: ((NewsfeedEventUiData) -> Unit) = {}
    @JvmField
    var onShareClicked: ((NewsfeedEventUiData) -> Unit) = {}
    @JvmField
    var onTextClicked: ((String) -> Unit) = {}
    @JvmField
    var onMembersClicked: ((List<OsirisMember>) -> Unit) = {}
    var onAnnouncementClicked: ((Announcement) -> Unit) = {}
    var onAllAnnouncementsClicked: ((Boolean) -> Unit) = {}
    var onFilterChanged: ((View, Any) -> Unit) = { _, _ -> }
    @JvmField
    var onDeleteClicked: ((SocialCount) -> Unit) = {}
    @JvmField
    var onHideClicked: ((SocialCount) -> Unit) = {}
    @JvmField
    var onMenuClicked: ((NewsfeedEventUiData) -> Unit) = {}
    @JvmField
    var onBoostClicked: ((NewsfeedEventUiData, View) -> Unit) = { _, _ -> }
    @JvmField
    var onReactionClicked: ((NewsfeedEventUiData, View) -> Unit) = { _, _ -> }
    @JvmField
    var onMoreClicked: ((NewsfeedEventUiData) -> Unit) = {}

    /**
     * The returned layout ID doubles as the view type. An item that is not filter, announcement or
     * event data gets 0, and so does an event whose eventType is not listed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is NewsFeedFilterData) return R.layout.osiris_newsfeed_filter_view
        if (item is NewsFeedAnnouncementData) return R.layout.osiris_announcement_item_cell
        if (item is NewsfeedEventUiData) {
            // The eventType strings are matched exactly and are case sensitive. "recognition" and
            // "PostcardEvent" map to newsfeed_event_item_cell, which has no branch of its own in
            // onCreateViewHolder, so they fall into its else branch together with 0 and become
            // NewsfeedEventViewHolder2.
            return when (item.eventType) {
                "recognition" -> R.layout.newsfeed_event_item_cell
                "PostcardEvent" -> R.layout.newsfeed_event_item_cell
                "celebration" -> R.layout.osiris_celebration_item_cell
                "MilestoneEvent" -> R.layout.osiris_celebration_item_cell
                "TeyosEvent" -> R.layout.osiris_celebration_item_cell
                "AwardEvent", "AchievementFeedbackEvent",
                "AchievementPeerToPeerEvent", "AchievementEvent" -> R.layout.newsfeed_award_cell
                else -> 0
            }
        }
        return 0
    }

    /**
     * Full bind: the holder's class picks which item type to cast to and which bind method to
     * call. A holder of any other class throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FilterCellHolder -> {
                val filterData = getItem(position) as NewsFeedFilterData
                val binding = holder.binding.view as OsirisNewsfeedFilterCell
                binding.bindFilterData(filterData, holder.onClick)
            }
            is AnnouncementCellViewHolder -> {
                val annoData = getItem(position) as NewsFeedAnnouncementData
                val binding = holder.binding.root as OsirisAnnouncementCell
                binding.setAnnouncement(annoData.listOfAnnouncements)
            }
            is CelebrationViewHolder -> {
                val eventData = getItem(position) as NewsfeedEventUiData
                holder.bind(eventData)
            }
            is NewsfeedEventViewHolder -> {
                val eventData = getItem(position) as NewsfeedEventUiData
                holder.bind(eventData)
            }
            is NewsfeedEventViewHolder2 -> {
                val eventData = getItem(position) as NewsfeedEventUiData
                holder.bindEvent(eventData)
            }
            else -> throw IllegalStateException("$holder is not supported for this adapter")
        }
    }

    /**
     * Partial bind path. RecyclerView passes the payloads collected since the last bind, and an
     * empty list means a full rebind is needed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // The cast happens before the holder check. The diff callback below only yields
            // payloads for pairs of events.
            val eventData = getItem(position) as NewsfeedEventUiData
            when(holder) {
                is CelebrationViewHolder -> holder.bind(eventData)
                is NewsfeedEventViewHolder2 -> {
                    // Any true payload in the list triggers a rebind. Payloads that are all false
                    // leave the holder as already bound.
                    if (payloads.contains(true)) holder.bindEvent(eventData)
                }
                is NewsfeedEventViewHolder -> {
                    if (payloads.contains(true)) holder.bind(eventData)
                }
                else -> onBindViewHolder(holder, position)
            }
        } else {
            // With no payloads, this delegates to the full bind above.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * viewType is the layout ID from getItemViewType, so each branch inflates the layout whose ID
     * it matched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.osiris_celebration_item_cell -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.osiris_celebration_item_cell, parent, false)
                    ?: throw NullPointerException("rootView")
                val cell = view as OsirisCelebrationCell
                val celebrationBinding = CelebrationCellBinding(cell, cell, 0)
                CelebrationViewHolder(celebrationBinding).apply {
                    // The holder receives the callback values the adapter holds right now.
                    // Reassigning an adapter field later does not reach holders that already
                    // exist.
                    onLikeListener = onEventClicked
                    onClickListener = onLikeClicked
                    onBoostListener = onShareClicked
                    onEntityPillClickListener = onMembersClicked
                    onBoostCountClickListener = onDeleteClicked
                    onLikeCountClickListener = onHideClicked
                    onReactionClickListener = onProfileClicked
                    // getDimension returns pixels as a float, and toInt truncates it, so 8.75
                    // becomes 8. The MarginLayoutParams cast needs layout params of that kind on
                    // the cell.
                    val margin = parent.resources.getDimension(R.dimen.odstSpacing2).toInt()
                    val params = celebrationCell.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = margin
                    params.marginEnd = margin

                }
            }
            R.layout.newsfeed_award_cell -> {
                // The parent is cast to RecyclerView, so this adapter works only when its parent
                // is a RecyclerView.
                val awardCell = AwardCellBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                NewsfeedEventViewHolder(awardCell).apply {
                    onItemClick = onLikeClicked
                    onUpReactionsClick = onProfileClicked
                    onLikeClick = onEventClicked
                    onCommentClick = onCommentClicked
                    onBoostClick = onShareClicked
                    onAwardeesClick = onMembersClicked
                    onBoostCountClick = onDeleteClicked
                    onLikeCountClick = onHideClicked
                    onCommentCountClick = onMenuClicked
                    binding.titleSubTitle.setMaxLinesLimit(true)
                }
            }
            R.layout.osiris_announcement_item_cell -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.osiris_announcement_item_cell, parent, false)
                    ?: throw NullPointerException("rootView")
                val cell = view as OsirisAnnouncementCell
                val binding = ProfileCellsBinding(cell, cell, 3)
                // The click handlers are set on the announcement cell view itself, not on the
                // holder.
                AnnouncementCellViewHolder(binding).apply {
                    (binding.root as OsirisAnnouncementCell).onAnnouncementItemClicked = onAnnouncementClicked
                    (binding.root as OsirisAnnouncementCell).allAnnouncementBtnClicked = onAllAnnouncementsClicked
                }
            }
            R.layout.osiris_newsfeed_filter_view -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.osiris_newsfeed_filter_view, parent, false)
                    ?: throw NullPointerException("rootView")
                val cell = view as OsirisNewsfeedFilterCell
                val binding = SelectableCellBinding(cell, cell, 1)
                FilterCellHolder(binding).apply {
                    // The holder's onClick takes the adapter's filter callback.
                    onClick = this@NewsfeedAdapter2.onFilterChanged
                }
            }
            else -> {
                // Handles view type 0 and newsfeed_event_item_cell. Both reach this branch because
                // neither has a case of its own.
                val binding = NewsfeedItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                NewsfeedEventViewHolder2(binding).apply {
                    onEventClick = onLikeClicked
                    onLikeClick = onEventClicked
                    onCommentClick = onCommentClicked
                    onBoostClick = onShareClicked
                    onLinkClick = onTextClicked
                    onParticipantsClick = onMembersClicked
                    onBoostCountClick = onDeleteClicked
                    onLikeCountClick = onHideClicked
                    onCommentCountClick = onMenuClicked
                    onMoreClick = onBoostClicked
                    onSayThanksClick = onReactionClicked
                    onEventBound = onMoreClicked
                    // The holder's two-argument reaction callback is adapted to onProfileClicked,
                    // and its second argument is dropped.
                    onReactionClick = { data, _ -> onProfileClicked(data) }
                    // Like the celebration branch, this sets the same odstSpacing2 start and end
                    // margins on the cell.
                    newsfeedCell.binding.osirisTitleSubTitleView.setMaxLinesLimit(true)
                    val margin = parent.resources.getDimension(R.dimen.odstSpacing2).toInt()
                    val params = newsfeedCell.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = margin
                    params.marginEnd = margin
                }
            }
        }
    }

    /**
     * Only NewsfeedEventUiData pairs are compared. Any other pair reports false from both checks.
     */
    class NewsfeedDiffCallback: DiffUtil.ItemCallback<Any>() {

        /**
         * For two events this uses the event type's equals. A false result leads DiffUtil to ask
         * getChangePayload.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is NewsfeedEventUiData && newItem is NewsfeedEventUiData) {
                return oldItem == newItem
            }
            return false
        }

        /**
         * Event identity is newsfeedId alone. Because non-event rows never match, a filter or
         * announcement row that appears in both lists is reported as removed and inserted on each
         * update, not kept in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is NewsfeedEventUiData && newItem is NewsfeedEventUiData) {
                return oldItem.newsfeedId == newItem.newsfeedId
            }
            return false
        }

        // True when only the social state (likes, reactions, boosts, comments) changed
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {

            // A false result is returned as null, so RecyclerView performs a full rebind.
            var payload: Any? = if (oldItem is NewsfeedEventUiData && newItem is NewsfeedEventUiData) {
                (oldItem.likedByCurrentMember != newItem.likedByCurrentMember ||
                        oldItem.userReactionType != newItem.userReactionType ||
                        oldItem.reactionCounts != newItem.reactionCounts ||
                        (newItem.likeCount != oldItem.likeCount) ||
                        (newItem.boostCount != oldItem.boostCount) ||
                        (newItem.commentCount != oldItem.commentCount))
            } else {
                false
            }


            // Example: an event whose likeCount goes from 3 to 4, with everything else equal, gets
            // payload true and takes the partial bind path. An event whose only change is outside
            // these six fields gets null and a full bind.
            return if (payload == true) true else null
        }
    }

}
