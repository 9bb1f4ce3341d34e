/*
 * Shows a recognition user search screen as one RecyclerView list of mixed items: a search header,
 * a chip row of chosen users, result rows, and an empty view for anything else. Each item's class
 * picks a layout ID, which also serves as the view type that onCreateViewHolder inflates;
 * onBindViewHolder then fills the view according to the holder's class. The adapter keeps the
 * current query and the selected members as shared state. Result rows read both at bind time to
 * highlight matches and mark selection, while the header writes the query back as the user types.
 * Host code assigns the callback properties, and those that are copied into holders must be set
 * before the holders are created.
 */
package recognition.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.NoItemsViewHolder
import app.newsfeed.recognition.RecognitionUserSearchData
import app.newsfeed.recognition.RecognitionUserSearchListItemData
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.osiris.MultiActionClickListener
import app.osiris.OsirisUiUtils
import app.recognition.ui.RecognitionUserDetailViewHolder
import app.recognition.ui.RecognitionUserSearchViewHolder
import app.recognition.ui.UserSearchQueryForwarder
import app.recognition.ui.UserSearchResultViewHolder
import app.recognition.ui.UserSearchToggleForwarder
import app.ui.binding.ProfileCellsBinding
import app.ui.binding.RecognitionUserSearchChipCellBinding
import app.ui.binding.UserSearchResultBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserSearchView
import com.valbemex.client.osiris.uicomponents.OsirisUserSearchResultCell
import unnamed.ViewHelpers

class UserSearchAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Each no-op object is a non-null default, so a callback invoked before the host assigns one
     * does nothing.
     */
    private object NoOpStringConsumer : (String) -> Unit { override fun invoke(p1: String) {} }
    private object NoOpBooleanA : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object NoOpTwoArgConsumer : (UserSearchResultBinding, OsirisMember) -> Unit {
        override fun invoke(p1: UserSearchResultBinding, p2: OsirisMember) {}
    }
    private object NoOpBooleanB : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
    private object NoOpMemberConsumer : (OsirisMember) -> Unit { override fun invoke(p1: OsirisMember) {} }
    private object NoOpAction : () -> Unit { override fun invoke() {} }

    /**
     * Text highlighted in result rows. The header's query listener overwrites it before forwarding
     * the change, and rows pick up the new value only when they are rebound.
     */
    var query: String = ""
    /**
     * Membership is tested with contains, so it relies on OsirisMember equality. An empty list
     * leaves every result row white and unchecked.
     */
    var selectedMembers: List<OsirisMember> = ArrayList()

    /**
     * Read through the header's listener lambda on each call, so reassigning it also reaches
     * holders that already exist.
     */
    var onQueryChanged: (String) -> Unit = NoOpStringConsumer

    var onItemClicked: (UserSearchResultBinding, OsirisMember) -> Unit = NoOpTwoArgConsumer

    var onSelectionChanged: (Boolean) -> Unit = NoOpBooleanB

    /**
     * Copied into the header holder when that holder is created, so assigning it later does not
     * reach holders already made.
     */
    var onToggleAllChanged: (Boolean) -> Unit = NoOpBooleanA

    /**
     * Like onToggleAllChanged, this and onClearRequested are copied into the chip holder only when
     * it is created.
     */
    var onMemberSelected: (OsirisMember) -> Unit = NoOpMemberConsumer

    var onClearRequested: () -> Unit = NoOpAction

    /**
     * Layout resource IDs serve as view types, so one value both marks the type and names what
     * onCreateViewHolder inflates. An item of any other class gets 0, which falls through to the
     * empty view there. For example, a RecognitionUserSearchListItemData item yields
     * osiris_user_search_result_cell, which inflates a result cell.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is RecognitionUserSearchViewData) {
            R.layout.osiris_recognition_user_search_chip_cell
        } else if (item is RecognitionUserSearchListItemData) {
            R.layout.osiris_user_search_result_cell
        } else if (item is RecognitionUserSearchData) {
            R.layout.osiris_recognition_module_user_search_cell
        } else {
            0
        }
    }

    /**
     * Dispatches on the holder's class. The casts on getItem hold because each holder was built
     * from the view type that its own item produced.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecognitionUserDetailViewHolder) {
            val viewData = getItem(position) as RecognitionUserSearchViewData
            holder.cell.setUserDetail(viewData)
        } else if (holder is UserSearchResultViewHolder) {
            val viewData = getItem(position) as RecognitionUserSearchListItemData

            // The new listener replaces the one left by any earlier bind of this recycled view.
            holder.itemView.setOnClickListener(MultiActionClickListener(this, holder, viewData, 1))

            // Both branches set the background and the checkbox, because a recycled view still
            // carries the state of the row it showed before.
            if (selectedMembers.contains(viewData.member)) {
                val colSecondary3 = ContextCompat.getColor(holder.itemView.context, R.color.odstColorSecondary3)
                holder.itemView.setBackgroundColor(colSecondary3)
                holder.cell.binding.checkBox.isChecked = true
            } else {
                val white = ContextCompat.getColor(holder.itemView.context, R.color.white)
                holder.itemView.setBackgroundColor(white)
                holder.cell.binding.checkBox.isChecked = false
            }

            val searchText = query
            val searchUser = viewData.member
            val cell = holder.cell
            val highlightColor = ContextCompat.getColor(cell.context, R.color.odstHighlight)
            val cellBinding = cell.binding
            cellBinding.entityPill.setEntity(searchUser)
            cellBinding.userName.text = OsirisUiUtils.highlightText(highlightColor, searchUser.fullName, searchText)

            // With display values, attribute rows 1 to 3 are shown and each slot takes the value
            // at its index, or empty text if there is none. For example, two values fill
            // attribute1 and attribute2, leave attribute3 visible but blank, and set attribute4 to
            // empty. With no values, rows 1 to 3 are hidden and attribute4 shows the job title
            // instead; its visibility is never changed here.
            if (searchUser.displayValues.isNotEmpty()) {
                cellBinding.attribute1.visibility = View.VISIBLE
                cellBinding.attribute2.visibility = View.VISIBLE
                cellBinding.attribute3.visibility = View.VISIBLE
                cellBinding.attribute1.text = searchUser.displayValues.getOrNull(0)
                    ?.let { OsirisUiUtils.highlightText(highlightColor, it.value, searchText) } ?: ""
                cellBinding.attribute2.text = searchUser.displayValues.getOrNull(1)
                    ?.let { OsirisUiUtils.highlightText(highlightColor, it.value, searchText) } ?: ""
                cellBinding.attribute3.text = searchUser.displayValues.getOrNull(2)
                    ?.let { OsirisUiUtils.highlightText(highlightColor, it.value, searchText) } ?: ""
                cellBinding.attribute4.text = searchUser.displayValues.getOrNull(3)
                    ?.let { OsirisUiUtils.highlightText(highlightColor, it.value, searchText) } ?: ""
            } else {
                cellBinding.attribute1.visibility = View.GONE
                cellBinding.attribute2.visibility = View.GONE
                cellBinding.attribute3.visibility = View.GONE
                cellBinding.attribute4.text = searchUser.jobTitle
            }

            // The first state set that matches wins, so a checked box takes the app bar color and
            // an unchecked one takes grey50.
            val resultCheckboxStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val resultCheckboxColors = intArrayOf(
                OsirisUiUtils.getAppBarColor(),
                ContextCompat.getColor(cell.context, R.color.grey50)
            )
            cellBinding.checkBox.buttonTintList = ColorStateList(resultCheckboxStates, resultCheckboxColors)
            cell.contentDescription = searchUser.name
        } else if (holder is RecognitionUserSearchViewHolder) {
            val osirisRecognitionUserSearchView = holder.cell

            // The header's bind never reads its item. Its content comes only from the fragment's
            // shared select-all flag and fixed styling.
            val isActive = RecognitionUserListFragment.selectAllActive
            osirisRecognitionUserSearchView.binding.selectAllUserCheck.isChecked = isActive

            osirisRecognitionUserSearchView.binding.peopleLabel.visibility = View.VISIBLE
            osirisRecognitionUserSearchView.binding.peopleLabel.setTextColor(OsirisUiUtils.getAppBarColor())

            osirisRecognitionUserSearchView.binding.selectAllUserCheck.visibility = View.VISIBLE

            // Same tint pair as the result checkboxes, so the select-all box matches them.
            val checkboxIds = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val checkboxColors = intArrayOf(
                OsirisUiUtils.getAppBarColor(),
                ContextCompat.getColor(osirisRecognitionUserSearchView.context, R.color.grey50)
            )
            osirisRecognitionUserSearchView.binding.selectAllUserCheck.buttonTintList = ColorStateList(checkboxIds, checkboxColors)

            osirisRecognitionUserSearchView.binding.peopleLabelHighLight.visibility = View.VISIBLE
            osirisRecognitionUserSearchView.binding.peopleLabelHighLight.backgroundTintList = ColorStateList.valueOf(OsirisUiUtils.getAppBarColor())

            osirisRecognitionUserSearchView.binding.chevronLeft.visibility = View.GONE

            // getDimension returns pixels as a float, which is truncated here. The margins are
            // changed on the view's existing layout params object.
            val searchPadding = osirisRecognitionUserSearchView.context.resources.getDimension(R.dimen.odstSpacing3).toInt()
            val layoutParams = osirisRecognitionUserSearchView.binding.searchView.layoutParams
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.marginStart = searchPadding
            marginParams.marginEnd = searchPadding

            osirisRecognitionUserSearchView.binding.searchQueryView.contentDescription = osirisRecognitionUserSearchView.resources.getString(R.string.recognition_accessibility_search_field)
            osirisRecognitionUserSearchView.binding.searchQueryView.hint = osirisRecognitionUserSearchView.resources.getString(R.string.user_search_recognition_field_hint)
            osirisRecognitionUserSearchView.binding.searchQueryView.setHintTextColor(ContextCompat.getColor(osirisRecognitionUserSearchView.context, R.color.odstTextColor1))

            // An empty query leaves the field's text as it is, so a rebind keeps the typed query
            // and fires none of the watchers earlier binds attached.
            osirisRecognitionUserSearchView.bindSearchQuery("")
            // Both forwarders are built around this holder and replace the listeners from any
            // earlier bind.
            osirisRecognitionUserSearchView.onSearchContextChangeListener = UserSearchQueryForwarder(holder)::invoke
            osirisRecognitionUserSearchView.onCloseIconClickListener = UserSearchToggleForwarder(holder)::invoke

            // The select-all listener receives the adapter itself.
            osirisRecognitionUserSearchView.binding.selectAllUserCheck.setOnCheckedChangeListener(SelectAllCheckedChangeListener(this))

            // The query is stored before onQueryChanged runs, so rows rebound in response to the
            // change highlight the new text.
            holder.onQueryChangeListener = { newText ->
                query = newText
                onQueryChanged(newText)
            }
        } else if (holder is NoItemsViewHolder) {
            // The empty view has nothing to bind.
        } else {
            // Only the three holder types above and the empty view can be bound. Any other
            // holder throws here.
            throw UnsupportedOperationException("${holder} is not supported for this adapter")
        }
    }

    /**
     * Each branch matches a value that getItemViewType returns, and 0 or any other value gets the
     * empty-title view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.osiris_recognition_module_user_search_cell -> {
                // A null inflate result throws at once, and the cast requires the layout's root to
                // be an OsirisRecognitionUserSearchView.
                val rootView = ViewHelpers.inflateView(parent, R.layout.osiris_recognition_module_user_search_cell, parent, false)
                    ?: throw NullPointerException("rootView")
                val view = rootView as OsirisRecognitionUserSearchView
                RecognitionUserSearchViewHolder(ProfileCellsBinding(view, view, 5)).apply {
                    // Copies the callback as it is at this moment; later reassignment of the
                    // adapter property does not reach this holder.
                    onToggleListener = onToggleAllChanged
                }
            }
            R.layout.osiris_recognition_user_search_chip_cell -> {
                // The parent cast holds because RecyclerView passes itself as the parent when it
                // creates holders.
                RecognitionUserDetailViewHolder(RecognitionUserSearchChipCellBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)).apply {
                    onMemberClickListener = onMemberSelected
                    onViewAllClickListener = onClearRequested
                }
            }
            R.layout.osiris_user_search_result_cell -> {
                // As with the header, a null root throws, and the layout's root must be an
                // OsirisUserSearchResultCell.
                val rootView = ViewHelpers.inflateView(parent, R.layout.osiris_user_search_result_cell, parent, false)
                    ?: throw NullPointerException("rootView")
                val view = rootView as OsirisUserSearchResultCell
                UserSearchResultViewHolder(UserSearchResultBinding(view, view))
            }
            else -> {
                val emptyView = ViewHelpers.inflateView(parent, R.layout.empty_view_title, parent, false)
                NoItemsViewHolder(emptyView)
            }
        }
    }

    /**
     * Because no two items ever count as the same, every submitted new list is a full replacement.
     * An old list [A, B, C] and a new [A, B, C] give three removals and three insertions, so each
     * row rebinds with the current query and selectedMembers.
     */
    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = false
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }
}
