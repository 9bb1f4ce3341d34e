/*
 * Shows a mixed newsfeed list of event items and comment items in a RecyclerView, and diffs each
 * submitted list with NewsfeedDiffCallback. getItemViewType maps each item to a layout resource
 * ID, choosing by the eventType string for events, and onCreateViewHolder switches on that same ID
 * to build one of four holder kinds, or an empty-view holder for 0. The public callback properties
 * are copied into each holder when it is created, so they should be assigned before rows are first
 * created. onBindViewHolder fills event holders through their own bind methods and fills comment
 * rows inline, with parallel code for two comment data classes.
 */
package app.newsfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AwardCellBinding
import app.ui.binding.CelebrationCellBinding
import app.ui.binding.NewsfeedItemBinding
import app.ui.binding.RecognitionUserSearchChipCellBinding
import app.newsfeed.cell.CelebrationViewHolder
import app.newsfeed.cell.NewsfeedCommentViewHolder
import app.newsfeed.cell.NewsfeedEventViewHolder
import app.newsfeed.cell.NewsfeedEventViewHolder2
import app.newsfeed.recognition.CommentUiData
import app.newsfeed.recognition.SocialCount
import app.newsfeed.recognition.StabilityHolder
import app.media.ImageLoader
import app.api.ServiceLocator
import app.di2.MainApplication
import app.analytics.ColorUtils
import app.analytics.ViewUtils
import androidx.core.content.ContextCompat
import app.osiris.ItemClickListener
import app.osiris.OsirisUiUtils
import app.ui.cells.ClickDispatcher
import app.newsfeed4.CommenterListLoader
import app.newsfeed4.CommenterSourceLoader
import app.activity.callbacks.NoItemsViewHolder
import newsfeed.reactions.UserReactedWithData
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCommentView
import kotlin.math.roundToInt

/**
 * Items are held as Any; the casts in onBindViewHolder rely on getItemViewType having chosen the
 * holder from the same item's type.
 */
class NewsfeedAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(NewsfeedDiffCallback()) {

    /**
     * Each callback defaults to a no-op, so rows still bind if a caller leaves one unset; a holder
     * keeps the value read when onCreateViewHolder built it, so reassigning later does not reach
     * existing holders.
     */
    var onMemberClick: (member: UserReactedWithData) -> Unit = {}
    var onEventClick: (data: NewsfeedEventUiData) -> Unit = {}
    var onEventReactionClick: (data: NewsfeedEventUiData) -> Unit = {}
    var onEventBodyClick: (data: NewsfeedEventUiData) -> Unit = {}
    var onLikersClick: (data: List<OsirisMember>) -> Unit = {}
    var onCommentOptionClick: (view: View, data: StabilityHolder) -> Unit = { _, _ -> }
    var onMentionClick: (data: SocialCount) -> Unit = {}
    var onEntityPillClick: (data: SocialCount) -> Unit = {}
    var onEventOptionClick: (data: NewsfeedEventUiData, view: View) -> Unit = { _, _ -> }
    var onEventActionClick: (data: NewsfeedEventUiData, view: View) -> Unit = { _, _ -> }
    var onEventHide: (data: NewsfeedEventUiData) -> Unit = {}

    /**
     * Returns a layout resource ID as the view type, so onCreateViewHolder can switch on the same
     * constants. Any unrecognised eventType string or item class yields 0, which becomes the
     * empty-view holder. The match is exact and case-sensitive: "recognition" maps to the event
     * cell, but "Recognition" falls to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NewsfeedEventUiData -> {
                when (item.eventType) {
                    "AwardEvent",
                    "AchievementPeerToPeerEvent",
                    "AchievementFeedbackEvent",
                    "AchievementEvent" -> {
                        R.layout.newsfeed_award_cell
                    }
                    "TeyosEvent",
                    "celebration",
                    "MilestoneEvent" -> {
                        R.layout.osiris_celebration_item_cell
                    }
                    "MobilePeerToPeerEvent",
                    "recognition",
                    "PostcardEvent",
                    "PeerToPeerEvent" -> R.layout.newsfeed_event_item_cell
                    else -> 0
                }
            }

            is StabilityHolder -> {
                // Every StabilityHolder gets the comment layout, but onBindViewHolder fills it
                // only for CommentUiData and OsirisCommentUiData; other subtypes bind nothing.
                R.layout.osiris_comment_item_cell
            }

            else -> 0
        }
    }

    /**
     * Dispatches on the holder class. The first matching branch wins, so NewsfeedEventViewHolder2
     * is tested before NewsfeedEventViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsfeedEventViewHolder2 -> {
                holder.bindEvent(getItem(position) as NewsfeedEventUiData)
            }

            is NewsfeedEventViewHolder -> {
                holder.bind(getItem(position) as NewsfeedEventUiData)
            }

            is CelebrationViewHolder -> {
                holder.bind(getItem(position) as NewsfeedEventUiData)
            }

            is NewsfeedCommentViewHolder -> {
                val item = getItem(position) as StabilityHolder
                // The cast assumes the comment layout's commentView is an
                // OsirisNewsfeedCommentView; otherwise it throws ClassCastException.
                val commentView = holder.binding.commentView as OsirisNewsfeedCommentView
                // The listeners are read from the holder, where onCreateViewHolder stored
                // onCommentOptionClick and onLikersClick.
                val onItemOptionClickListener = holder.onCommentAction
                val onEntityPillClickListener = holder.onAwardeesClick
                val binding = commentView.binding
                if (item is CommentUiData) {
                    val member = item.commenter
                    // Both image views are shown or hidden on every bind because holders are
                    // recycled; without the GONE branch, a row with no image would keep the
                    // previous row's picture area.
                    if (item.imageUrl.isEmpty()) {
                        binding.commentImageView.visibility = View.GONE
                        binding.commentImageProgress.visibility = View.GONE
                    } else {
                        binding.commentImageView.visibility = View.VISIBLE
                        val progressView: View = binding.commentImageProgress
                        progressView.visibility = View.VISIBLE
                        val screenSize = ViewUtils.getScreenSize(commentView.context)
                        val screenHeight = screenSize[1]
                        val screenWidth = screenSize[0]
                        // The attached image is limited to 40% of the screen height
                        val maxHeight = (screenHeight * 0.4).roundToInt()
                        // The placeholder is tinted with a colour derived from the commenter and
                        // stays visible while loadSized fetches the image and drives the progress
                        // view.
                        val placeholderColor =
                            OsirisUiUtils.getPlaceholderColor(commentView.resources, listOf(member))
                        val defaultImage = ColorUtils.tintDrawable(
                            ContextCompat.getDrawable(commentView.context, 2131230992),
                            placeholderColor
                        )
                        // ImageLoader is looked up from ServiceLocator on each bind rather than
                        // held by the adapter.
                        ServiceLocator.get(ImageLoader::class.java).loadSized(
                            commentView.context,
                            item.imageUrl,
                            binding.commentImageView,
                            defaultImage,
                            maxHeight,
                            screenWidth,
                            progressView
                        )
                    }
                    // The text is set before mentions are applied, because assigning text
                    // afterwards would replace any mention styling.
                    binding.osirisEventComment.text = item.comment
                    val optionsButton: View = binding.optionsButton
                    // The options button appears only on the signed-in member's own comments,
                    // compared by pK; on other comments it is GONE but still carries a listener.
                    optionsButton.visibility =
                        if (MainApplication.settings.getMemberPk() == member.pK) View.VISIBLE else View.GONE
                    optionsButton.setOnClickListener(ItemClickListener(onItemOptionClickListener, 4, item))
                    val mentions = item.mentions
                    // Mentions are applied only when present; a recycled row whose new comment has
                    // none shows the plain text just set.
                    if (mentions.hasData()) {
                        OsirisUiUtils.applyMentions(
                            binding.osirisEventComment,
                            mentions.toMentionList(),
                            R.color.odstTextColor4,
                            onEntityPillClickListener
                        )
                    }
                    val creatorDateLabel = binding.creatorDateLabel
                    creatorDateLabel.setEntity(member)
                    creatorDateLabel.setCreatorNameText(member.name)
                    // Dates for CommentUiData go through OsirisUiUtils.formatDate with an explicit
                    // pattern, whereas the OsirisCommentUiData branch asks the item to format its
                    // own time.
                    creatorDateLabel.setDateText(
                        OsirisUiUtils.formatDate(
                            commentView.resources,
                            item.createdAt,
                            "yyyy-MM-dd HH:mm:ss",
                            null,
                            12
                        )
                    )
                    // Tapping the commenter's name routes through onEntityPillClickListener, which
                    // for this holder is the adapter's onLikersClick.
                    creatorDateLabel.setCreatorClickListener(CommenterListLoader(onEntityPillClickListener, item))
                } else if (item is OsirisCommentUiData) {
                    if (item.imageUrl.isEmpty()) {
                        binding.commentImageView.visibility = View.GONE
                        binding.commentImageProgress.visibility = View.GONE
                    } else {
                        binding.commentImageView.visibility = View.VISIBLE
                        val progressView: View = binding.commentImageProgress
                        progressView.visibility = View.VISIBLE
                        val screenSize = ViewUtils.getScreenSize(commentView.context)
                        val screenHeight = screenSize[1]
                        val screenWidth = screenSize[0]
                        // The attached image is limited to 40% of the screen height
                        val maxHeight = (screenHeight * 0.4).roundToInt()
                        val placeholderColor =
                            OsirisUiUtils.getPlaceholderColor(commentView.resources, listOf(item.commenter))
                        val defaultImage = ColorUtils.tintDrawable(
                            ContextCompat.getDrawable(commentView.context, 2131230992),
                            placeholderColor
                        )
                        ServiceLocator.get(ImageLoader::class.java).loadSized(
                            commentView.context,
                            item.imageUrl,
                            binding.commentImageView,
                            defaultImage,
                            maxHeight,
                            screenWidth,
                            progressView
                        )
                    }
                    binding.osirisEventComment.text = item.comment
                    val optionsButton: View = binding.optionsButton
                    optionsButton.visibility =
                        if (MainApplication.settings.getMemberPk() == item.commenter.pK) View.VISIBLE else View.GONE
                    optionsButton.setOnClickListener(ClickDispatcher(onItemOptionClickListener, 2, item))
                    if (!item.mentionData.isEmpty()) {
                        OsirisUiUtils.applyMentionData(
                            binding.osirisEventComment,
                            item.mentionData,
                            R.color.odstTextColor4,
                            onEntityPillClickListener
                        )
                    }
                    val creatorDateLabel = binding.creatorDateLabel
                    creatorDateLabel.setEntity(item.commenter)
                    creatorDateLabel.setCreatorNameText(item.commenter.name)
                    creatorDateLabel.setDateText(item.getFormattedTime(commentView.resources))
                    creatorDateLabel.setCreatorClickListener(CommenterSourceLoader(onEntityPillClickListener, item))
                }
            }

            // Only NoItemsViewHolder may reach this point with nothing bound; any other holder
            // class fails with UnsupportedOperationException.
            !is NoItemsViewHolder -> {
                throw UnsupportedOperationException("$holder is not supported for this adapter")
            }
        }
    }

    /**
     * Builds the holder for each layout ID produced by getItemViewType and wires the adapter's
     * current callbacks into it. Each cast of parent to RecyclerView throws ClassCastException if
     * the parent is some other ViewGroup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.newsfeed_award_cell -> {
                val binding =
                    AwardCellBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                // The award holder receives seven adapter callbacks under its own property names;
                // for example, onEventClick becomes onLikeClick.
                NewsfeedEventViewHolder(binding).apply {
                    onLikeClick = onEventClick
                    onCommentClick = onEventReactionClick
                    onBoostClick = onEventBodyClick
                    onAwardeesClick = onLikersClick
                    onBoostCountClick = onMentionClick
                    onLikeCountClick = onEntityPillClick
                    onUpReactionsClick = onMemberClick
                    (binding.card.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = 0
                        marginEnd = 0
                    }
                    binding.titleSubTitle.setMaxLinesLimit(false)
                }
            }

            R.layout.newsfeed_event_item_cell -> {
                val binding =
                    NewsfeedItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                NewsfeedEventViewHolder2(binding).apply {
                    onLikeClick = onEventClick
                    onCommentClick = onEventReactionClick
                    onBoostClick = onEventBodyClick
                    onParticipantsClick = onLikersClick
                    onBoostCountClick = onMentionClick
                    onLikeCountClick = onEntityPillClick
                    onMoreClick = onEventOptionClick
                    onSayThanksClick = onEventActionClick
                    onEventBound = onEventHide
                    // The holder's reaction callback takes two arguments; the second is dropped so
                    // the call fits onMemberClick.
                    onReactionClick = { data, _ -> onMemberClick(data) }
                    newsfeedCell.binding.osirisTitleSubTitleView.setMaxLinesLimit(false)
                }
            }

            R.layout.osiris_celebration_item_cell -> {
                // The cell is inflated without attaching, because RecyclerView adds the view
                // itself; the cast requires the layout's root to be an OsirisCelebrationCell.
                val cell = LayoutInflater.from(parent.context)
                    .inflate(R.layout.osiris_celebration_item_cell, parent, false) as OsirisCelebrationCell
                // The binding is built directly from the already inflated cell instead of through
                // an inflate call.
                val binding = CelebrationCellBinding(cell, cell, 0)
                CelebrationViewHolder(binding).apply {
                    onBoostListener = onEventBodyClick
                    onEntityPillClickListener = onLikersClick
                    onBoostCountClickListener = onMentionClick
                    onLikeCountClickListener = onEntityPillClick
                    onReactionClickListener = onMemberClick
                }
            }

            // Comment holders receive only two callbacks; onBindViewHolder reads both back when
            // wiring the options button, mentions and creator label.
            R.layout.osiris_comment_item_cell -> {
                val binding =
                    RecognitionUserSearchChipCellBinding.inflateComment(LayoutInflater.from(parent.context), parent as RecyclerView)
                NewsfeedCommentViewHolder(binding).apply {
                    onCommentAction = onCommentOptionClick
                    onAwardeesClick = onLikersClick
                }
            }

            else -> {
                // View type 0, from any unknown event type or item class, gets the
                // empty_view_title layout, which onBindViewHolder leaves untouched.
                NoItemsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.empty_view_title,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Items of different classes, or of classes other than the three listed, are never treated as
     * the same item, so DiffUtil removes and inserts them rather than updating them in place.
     */
    class NewsfeedDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Identity here is full equality, so any changed field makes DiffUtil treat the
                // item as a different one.
                oldItem is NewsfeedEventUiData && newItem is NewsfeedEventUiData -> {
                    oldItem == newItem
                }

                oldItem is OsirisCommentUiData && newItem is OsirisCommentUiData -> {
                    oldItem == newItem
                }

                oldItem is CommentUiData && newItem is CommentUiData -> {
                    oldItem == newItem
                }

                else -> false
            }
        }

        /**
         * Contents are compared by id alone (newsfeedId, id or commentId). DiffUtil consults this
         * only after areItemsTheSame has returned true for the pair.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is NewsfeedEventUiData && newItem is NewsfeedEventUiData -> {
                    oldItem.newsfeedId == newItem.newsfeedId
                }

                oldItem is OsirisCommentUiData && newItem is OsirisCommentUiData -> {
                    oldItem.id == newItem.id
                }

                oldItem is CommentUiData && newItem is CommentUiData -> {
                    oldItem.commentId == newItem.commentId
                }

                else -> false
            }
        }
    }
}
