/*
 * Shows the detail rows of a recognition in a RecyclerView list of mixed item types: a
 * description, a module value, a private-mode checkbox and a progress cell. getItemViewType maps
 * each item's class to a layout resource id. onCreateViewHolder inflates that layout and wraps it
 * in the matching holder. onBindViewHolder casts the item back to the class its holder expects and
 * copies its fields into the view. The two click listeners reach holders only when the holders are
 * created, so they should be set before the list first shows, and the diff callback reports no
 * matches, so each submitted list rebinds every row.
 */
package recognition.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.NoItemsViewHolder
import app.newsfeed.recognition.RecognitionDescriptionData
import app.newsfeed.recognition.RecognitionDescriptionModuleData
import app.newsfeed.recognition.RecognitionPrivateMode
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.recognition.ui.PrivateRecognitionViewHolder
import app.recognition.ui.ProgressViewHolder
import app.recognition.ui.RecognitionDescriptionModuleViewHolder
import app.recognition.ui.RecognitionDescriptionViewHolder
import app.ui.binding.RecognitionCellsBinding
import app.ui.binding.RecognitionDescriptionBinding2
import app.ui.binding.RecognitionUserSearchChipCellBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.OsirisPrivateRecognitionView
import com.valbemex.client.osiris.uicomponents.OsirisProgressView
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionModuleView
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView
import unnamed.ViewHelpers

class RecognitionDetailsAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(RecognitionDiffCallback()) {

    /**
     * Called with the description view when it is clicked. It is copied into each description
     * holder at creation, so a later assignment reaches only holders created after it. By default
     * it does nothing.
     */
    var descriptionClickListener: (OsirisRecognitionDescriptionView) -> Unit =
        NoOpDescriptionClickListener
    /**
     * Same rule as descriptionClickListener, applied to the private-mode holder.
     */
    var privateClickListener: (OsirisPrivateRecognitionView) -> Unit = NoOpPrivateClickListener

    /**
     * Layout resource ids double as view type keys because each is a distinct non-zero int. An
     * item of any other class gets 0, which onCreateViewHolder maps to the empty-title layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecognitionUserSearchViewData -> R.layout.recognition_progress_indicator_cell
            is RecognitionDescriptionModuleData -> R.layout.recognition_description_module_list_cell
            is RecognitionDescriptionData -> R.layout.recognition_description_list_cell
            is RecognitionPrivateMode -> R.layout.recognition_private_list_cell
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecognitionDescriptionViewHolder -> {
                // The cast holds because this holder type is only created for the layout chosen
                // for RecognitionDescriptionData.
                val item = getItem(position) as RecognitionDescriptionData
                holder.cell.binding.description.text = item.descriptionText
            }
            is RecognitionDescriptionModuleViewHolder -> {
                val item = getItem(position) as RecognitionDescriptionModuleData
                holder.cell.binding.text.text = item.moduleValue
                // The tag keeps moduleId on the same text view that shows moduleValue.
                holder.cell.binding.text.tag = item.moduleId
            }
            is PrivateRecognitionViewHolder -> {
                val item = getItem(position) as RecognitionPrivateMode
                holder.cell.binding.checkBox.isChecked = item.isPrivateModeEnabled
            }
            is ProgressViewHolder -> {
                val item = getItem(position) as RecognitionUserSearchViewData
                holder.progressView.updateProgress(item)
            }
            else -> throw UnsupportedOperationException("$holder is not supported for this adapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recognition_description_list_cell -> {
                // If inflation returns null, this fails with a NullPointerException naming
                // rootView. A root of another view class fails the cast with ClassCastException
                // instead.
                val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.recognition_description_list_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisRecognitionDescriptionView
                RecognitionDescriptionViewHolder(RecognitionDescriptionBinding2(view, view)).apply {
                    onItemClickListener = descriptionClickListener
                }
            }
            R.layout.recognition_description_module_list_cell -> {
                val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.recognition_description_module_list_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisRecognitionDescriptionModuleView
                RecognitionDescriptionModuleViewHolder(RecognitionUserSearchChipCellBinding(view, view, 2))
            }
            R.layout.recognition_private_list_cell -> {
                val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.recognition_private_list_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisPrivateRecognitionView
                PrivateRecognitionViewHolder((RecognitionCellsBinding(view, view, 4))).apply {
                    onItemClickListener = privateClickListener
                }
            }
            R.layout.recognition_progress_indicator_cell -> {
                val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.recognition_progress_indicator_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisProgressView
                ProgressViewHolder(view)
            }
            else -> {
                // View type 0, or any type not matched above, falls back to the empty-title
                // layout.
                NoItemsViewHolder(
                    ViewHelpers.inflateView(
                        parent,
                        R.layout.empty_view_title,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Both checks always return false, so DiffUtil treats every old item as removed and every new
     * one as inserted. For example, submitting 3 items after 3 items gives 3 removals and 3
     * insertions, and every row is rebound.
     */
    class RecognitionDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    }

    companion object {
        /**
         * These default listeners are shared by all adapter instances, and invoking them has no
         * effect.
         */
        private object NoOpDescriptionClickListener : (OsirisRecognitionDescriptionView) -> Unit {
            override fun invoke(v: OsirisRecognitionDescriptionView) {}
        }

        private object NoOpPrivateClickListener : (OsirisPrivateRecognitionView) -> Unit {
            override fun invoke(v: OsirisPrivateRecognitionView) {}
        }
    }
}
