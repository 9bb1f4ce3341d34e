/*
 * Shows the recognition module step as a RecyclerView list holding either a module cell or a
 * progress cell. getItemViewType picks a layout id from the item's class, and onCreateViewHolder
 * inflates it into the matching holder. onBindViewHolder rebuilds the module cell's inner criteria
 * list from the item and reattaches both click listeners. Because the listeners are reattached on
 * every bind, assigning one takes effect for a row the next time that row is bound, and the diff
 * callback reports no matches, so each submitted list rebinds every row.
 */
package recognition.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.NoItemsViewHolder
import app.newsfeed.recognition.RecognitionModuleChooseAValue
import app.newsfeed.recognition.RecognitionModuleCriteria
import app.newsfeed.recognition.RecognitionPointsSelectionError
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.recognition.ui.ProgressViewHolder
import app.recognition.ui.RecognitionModuleViewHolder
import app.recognition2.PointValueConfig
import app.ui.binding.SelectableCellBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.OsirisProgressView
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleView
import unnamed.ViewHelpers

class RecognitionModuleAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ModuleDiffCallback()) {

    /**
     * Passed to the module cell on every bind. By default it does nothing.
     */
    @JvmField
    var moduleClickListener: (PointValueConfig) -> Unit = NoOpModuleClickListener
    @JvmField
    var linkClickListener: (String) -> Unit = NoOpLinkClickListener

    /**
     * Items of any other class get view type 0, which leads to the empty-title layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecognitionUserSearchViewData -> R.layout.recognition_progress_indicator_cell
            is RecognitionModuleChooseAValue -> R.layout.osiris_recognition_module_list_cell
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecognitionModuleViewHolder -> {
                val item = getItem(position) as RecognitionModuleChooseAValue
                val cellView =
                    holder.binding.view as OsirisRecognitionModuleView
                // apply returns its receiver, so newList is the cell's own criteriaItems list. It
                // is emptied here and refilled in order: the module info first, then the optional
                // error row, then one row per criterion.
                val newList = cellView.criteriaItems.apply {
                    clear()
                    add(item.recognitionModuleInfo)

                    val isNothingSelectable = item.isNothingSelectable
                    // When nothing can be selected, an error row carrying the localized label goes
                    // right after the module info.
                    if (isNothingSelectable) {
                        val error =
                            cellView.context.getString(R.string.recognition_add_points_error_label)
                        add(
                            RecognitionPointsSelectionError(
                                error, true, "", "", false
                            )
                        )
                    }

                    addAll(item.listOfModuleCriteria.map {
                        // Each criterion row computes selectable as the opposite of
                        // isNothingSelectable and passes its negation as the third argument; the
                        // second argument is always false. With isNothingSelectable true and 3
                        // criteria, the list has 5 rows (info, error, and 3 criteria each passing
                        // true). With it false, the list has 4 rows, each criterion passing false.
                        val selectable = if (isNothingSelectable) {
                            false
                        } else {
                            true
                        }
                        RecognitionModuleCriteria(it.criteria, false, !selectable, it.shouldShowError, it.isPointBased)
                    })
                }
                // The list was changed in place, so the inner adapter is given it again and told
                // that the whole data set changed.
                cellView.moduleCriteriaAdapter.setItems(newList)
                cellView.moduleCriteriaAdapter.notifyDataSetChanged()
                cellView.setOnClickListener(moduleClickListener)
                cellView.setOnLinkClickListener(linkClickListener)
            }
            is ProgressViewHolder -> {
                val item = getItem(position) as RecognitionUserSearchViewData
                holder.progressView.updateProgress(item)
            }
            else -> {
                throw UnsupportedOperationException("$holder is not supported for this adapter")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.osiris_recognition_module_list_cell -> {
                // If inflation returns null, this fails with a NullPointerException naming
                // rootView. A root of another class fails the cast instead.
                val view = (ViewHelpers.inflateView(
                    parent,
                    R.layout.osiris_recognition_module_list_cell,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as OsirisRecognitionModuleView
                RecognitionModuleViewHolder(SelectableCellBinding(view, view, 2))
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
    class ModuleDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    }

    companion object {
        private object NoOpLinkClickListener : (String) -> Unit {
            override fun invoke(text: String) {}
        }

        private object NoOpModuleClickListener : (PointValueConfig) -> Unit {
            override fun invoke(item: PointValueConfig) {}
        }
    }
}
