/*
 * Shows paged celebration events in a RecyclerView. Creating a holder inflates one cell, points
 * its callbacks at listener objects that hold this adapter, and sets equal side margins. Binding
 * fills the holder from an event, then reshapes the cell's layout. DiffCallback decides when two
 * items count as the same.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.DiffCallback
import adapter.Diffable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed.cell.CelebrationViewHolder
import app.newsfeed.recognition.SocialCount
import app.newsfeed5.NewsfeedEventListener
import app.ui.binding.CelebrationCellBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell

class CelebrationAdapter(@JvmField val updateNewsfeedClickListener: NewsfeedEventListener) :
    PagingDataAdapter<Diffable, RecyclerView.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.osiris_celebration_item_cell, viewGroup, false)
        // The inflated root is cast to OsirisCelebrationCell, so the layout's root must be that
        // view class or creation throws.
        val cellBinding = CelebrationCellBinding(cellView as OsirisCelebrationCell, cellView, 0)

        return CelebrationViewHolder(cellBinding).apply {
            // Callbacks are set once per created holder, not on each bind, so each one gets its
            // data through its argument.
            onLikeListener = NewsfeedEventItemClickListener(this@CelebrationAdapter) as (NewsfeedEventUiData) -> Unit
            onClickListener = NewsfeedEventActionListener(this@CelebrationAdapter) as (NewsfeedEventUiData) -> Unit
            onBoostListener = NewsfeedEventLikeListener(this@CelebrationAdapter) as (NewsfeedEventUiData) -> Unit
            onEntityPillClickListener = MembersUpdateListener(this@CelebrationAdapter) as (List<OsirisMember>) -> Unit
            onBoostCountClickListener = SocialCountClickListener(this@CelebrationAdapter) as (SocialCount) -> Unit
            onLikeCountClickListener = SocialCountCommentListener(this@CelebrationAdapter) as (SocialCount) -> Unit
            // getDimension gives float pixels and toInt truncates, so 8.75 becomes 8; inflating
            // with the parent supplies the margin params cast below.
            val spacing = viewGroup.resources.getDimension(R.dimen.odstSpacing2).toInt()
            (celebrationCell.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = spacing
                marginEnd = spacing
            }
        }
    }

    /**
     * Only NewsfeedEventUiData items are bound; any other item, or a null placeholder, leaves the
     * holder's old contents.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val celebrationViewHolder = (viewHolder as CelebrationViewHolder)
        (getItem(position) as? NewsfeedEventUiData)?.let {
            celebrationViewHolder.bind(it)

            // Runs after bind on every call, so a recycled cell is always reset: image hidden,
            // message bottom pinned to the pill with a spacing margin.
            celebrationViewHolder.celebrationCell.apply {
                binding.eventImageView.visibility = View.GONE
                val titleLayoutParams =
                    (binding.celebrationMessageView.layoutParams as ConstraintLayout.LayoutParams)
                titleLayoutParams.bottomToBottom = binding.celebrationPill.id
                titleLayoutParams.bottomMargin =
                    binding.celebrationMessageView.resources.getDimension(R.dimen.odstSpacing3).toInt()
                binding.celebrationMessageView.layoutParams = titleLayoutParams
            }
        }
    }
}
