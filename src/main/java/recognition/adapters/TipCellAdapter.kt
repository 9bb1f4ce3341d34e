/*
 * Lists the description tips in a RecyclerView, one row per tip, with each row's text bound to its
 * tip. When a new list is submitted, TipDiff decides which rows changed.
 */
package recognition.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.recognition.ui.DescriptionTipViewHolder
import app.recognition2.RecognitionDescriptionTipData
import app.ui.binding.TeamHeaderBinding
import com.valbemex.client.R

/**
 * The description step's tips (OsirisRecognitionTipViewCell): one text row a tip.
 */
class TipCellAdapter : ListAdapter<RecognitionDescriptionTipData, DescriptionTipViewHolder>(TipDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionTipViewHolder {
        // The parent is passed only for its layout params, and the row is not attached to it
        // because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recognition_description_tip_item, parent, false)
        // The text view is the row's root and its tip text at once.
        return DescriptionTipViewHolder(TeamHeaderBinding(view, view, 2))
    }

    override fun onBindViewHolder(holder: DescriptionTipViewHolder, position: Int) {
        holder.descriptionView.text = getItem(position).tipData
    }

    /**
     * Equality decides both identity and content, so a tip whose data changed counts as one row
     * removed and a new row inserted, not as a row updated in place.
     */
    private object TipDiff : DiffUtil.ItemCallback<RecognitionDescriptionTipData>() {
        override fun areItemsTheSame(oldItem: RecognitionDescriptionTipData, newItem: RecognitionDescriptionTipData) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: RecognitionDescriptionTipData, newItem: RecognitionDescriptionTipData) =
            oldItem == newItem
    }
}
