/*
 * Shows recognition step rows in a RecyclerView list of mixed types: a user detail chip, a preview
 * cell, a media upload status and a public or private visibility line. getItemViewType maps each
 * item class to a layout id. onCreateViewHolder builds the matching holder, either through a
 * binding's inflate call or by inflating the layout and casting its root. onBindViewHolder casts
 * the item back and fills the view. The upload-status branch checks that its three child views
 * exist before building its holder and fails naming the first one absent, and the diff callback
 * reports no matches, so each submitted list rebinds every row.
 */
package recognition.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.NoItemsViewHolder
import app.newsfeed.recognition.RecognitionMediaUploadStatusData
import app.newsfeed.recognition.RecognitionPreviewSelectionData
import app.newsfeed.recognition.RecognitionPrivateMode
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.osiris.OsirisUiUtils
import app.recognition.ui.ModuleCardViewHolder
import app.recognition.ui.NewsfeedCellViewHolder
import app.recognition.ui.RecognitionUserDetailViewHolder
import app.recognition.ui.RecognitionVisibilityViewHolder
import app.ui.binding.LayoutTripleBinding
import app.ui.binding.NewsfeedItemBinding
import app.ui.binding.RecognitionUserSearchChipCellBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionVisibilityView
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.ViewHelpers

class RecognitionStepAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(StepDiffCallback()) {

    /**
     * Any other item class gets 0, which maps to the empty-title layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecognitionUserSearchViewData -> R.layout.osiris_recognition_user_search_chip_cell
            is RecognitionPreviewSelectionData -> R.layout.newsfeed_event_item_cell
            is RecognitionMediaUploadStatusData -> R.layout.media_uploading_view
            is RecognitionPrivateMode -> R.layout.recognition_visibility_list_cell
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecognitionVisibilityViewHolder -> {
                val item = getItem(position) as RecognitionPrivateMode
                // The private string is shown when private mode is on; otherwise the public one is
                // shown.
                val message = holder.cell.context.getString(if (item.isPrivateModeEnabled) R.string.recognition_final_step_private else R.string.recognition_final_step_public)
                holder.cell.binding.textView.text = message
            }
            is RecognitionUserDetailViewHolder -> {
                val item = getItem(position) as RecognitionUserSearchViewData
                holder.cell.setUserDetail(item)
            }
            is ModuleCardViewHolder -> {
                val item = getItem(position) as RecognitionMediaUploadStatusData
                // The binding's separator field is cast to a CircularProgressIndicator, so any
                // other type there throws ClassCastException.
                val progress = holder.binding.separator as CircularProgressIndicator
                // The indicator color follows the app bar color, which is read again on every
                // bind.
                progress.setIndicatorColor(OsirisUiUtils.getAppBarColor())
                // GONE is used rather than INVISIBLE, so a hidden loader takes up no space.
                progress.visibility = if (item.showLoader) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            is NewsfeedCellViewHolder -> {
                holder.cell.setRecognitionPreviewUi(getItem(position) as RecognitionPreviewSelectionData)
            }
            else -> throw UnsupportedOperationException("$holder is not supported for this adapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.newsfeed_event_item_cell -> {
                // RecyclerView passes itself as the parent when creating holders, so this cast
                // holds.
                val resource = NewsfeedItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                NewsfeedCellViewHolder(resource).apply {
                    // toInt truncates the dimension to whole pixels, and the result is used for
                    // both the start and end margins. For example, 16.75 becomes 16 on each side.
                    val spacingEnd = parent.resources.getDimension(R.dimen.odstSpacing2).toInt()
                    // The cell's layout params must be margin params, or this cast throws.
                    val params = cell.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = spacingEnd
                    params.marginEnd = spacingEnd
                }
            }
            R.layout.osiris_recognition_user_search_chip_cell -> {
                RecognitionUserDetailViewHolder(RecognitionUserSearchChipCellBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
            }
            R.layout.recognition_visibility_list_cell -> {
               val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.recognition_visibility_list_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisRecognitionVisibilityView
                RecognitionVisibilityViewHolder(RecognitionUserSearchChipCellBinding(view, view, 3))
            }
            R.layout.media_uploading_view -> {
                val view = ViewHelpers.inflateView(
                    parent,
                    R.layout.media_uploading_view,
                    parent,
                    false
                )
                val layout = view as ConstraintLayout
                // Every child view of the uploading layout must be present, else fail naming the missing one
                var missingId = R.id.imageLoadingProgress
                val indicator = androidx.lifecycle.o_2.l(view, R.id.imageLoadingProgress) as CircularProgressIndicator?
                if (indicator != null) {
                    missingId = R.id.uploading_m
                    val title = androidx.lifecycle.o_2.l(view, R.id.uploading_m) as TextView?
                    if (title != null) {
                        missingId = R.id.uploadingSubtitle
                        if ((androidx.lifecycle.o_2.l(view, R.id.uploadingSubtitle) as TextView?) != null) {
                            // The subtitle is only checked for presence and is not passed to the
                            // binding. This return leaves onCreateViewHolder directly, so the
                            // throw below is skipped.
                            return ModuleCardViewHolder(LayoutTripleBinding(layout, layout, indicator, title, 0))
                        }
                    }
                }
                // getResourceName gives the full package:type/name form of the id, for example a
                // name ending in id/uploadingSubtitle.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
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
     * Both checks return false, so DiffUtil treats every old item as removed and every new one as
     * inserted. Each row is therefore rebound after submitList.
     */
    class StepDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    }
}
