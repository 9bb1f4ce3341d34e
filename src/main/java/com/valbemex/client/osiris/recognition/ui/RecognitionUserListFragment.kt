/*
 * Lets the user search members and pick recognition recipients, or the members to share with, in
 * one adapter list. That list holds a header row, a search-field row and result rows. Query
 * changes post a SearchSpecification to UserSearchViewModel. listObserver turns each Outcome into
 * result rows that start at index 2. Item clicks and toggle-all edit selectedMembers, write them
 * to the container view model through applySelection, and rebuild the header through
 * refreshHeader. The companion holds state that every instance shares and that outlives a single
 * fragment, so its flags and exclusions carry over when the screen is recreated.
 */
package com.valbemex.client.osiris.recognition.ui

import recognition.adapters.UserSearchAdapter
import app.analytics4.AddedAllSearchResultsEvent
import app.analytics4.AddedRecognitionRecipientEvent
import app.analytics4.Analytics
import app.analytics4.RequestMorePointsEvent
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.osiris.ui.SwitchClickListener
import com.valbemex.client.R
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RecognitionFragmentBinding
import app.ui.binding.UserDetailModalBinding
import app.member.MemberListDto
import javax.inject.Inject
import app.analytics.ViewUtils
import kotlin.jvm.internal.Ref
import app.recognition.FollowPeopleResultHandler
import app.recognition.RemoveMemberClickListener
import app.di2.MainApplication
import app.di2.NavigateToOsirisMemberListAction
import app.reactions.jobs.MembersViewModel
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.recognition.RecognitionUserSearchListItemData
import app.newsfeed.recognition.RecognitionUserSearchData
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.newsfeed.recognition.copy
import app.newsfeed.recognition.RecognitionValueJson
import search.SearchSpecification
import app.osiris.OsirisUiUtils
import app.osiris.createAlertDialog

/**
 * Hilt fills recognitionUserListAdapter before onActivityCreated reads it, since every callback
 * wiring below goes through that adapter.
 */
@AndroidEntryPoint
class RecognitionUserListFragment : Hilt_RecognitionUserListFragment() {

    /**
     * These members belong to the class, not the instance, so a new fragment instance sees
     * whatever a previous one left here.
     */
    companion object {
        /** Set while every search result is selected; cleared when a selection is removed. */
        @JvmField
        var selectAllActive = false
        /**
         * Set by the currentMemberData observer when a recipient also appears in the share-with
         * list. onResume consumes it once and clears it.
         */
        var needsRefresh = false
        /**
         * Member pKs sent to the search as exclusions: the current member, plus the direct
         * recipients in share-with-others mode.
         */
        @JvmField
        val excludedMemberPks = arrayListOf<String>()

        /** Applies a member list to the container VM, routing to `shareWithOthers` or `members`
         *  based on the current share-with-others mode. */
        private fun RecognitionUserListFragment.applySelection(members: List<OsirisMember>) {
            // Returns without changes when the view model has no current state, so the selection
            // is not recorded at that moment.
            val current = recognitionContainerViewModel.getCurrentMemberState() ?: return
            // Uses a direct value assignment, so this must run on the main thread, as all callers
            // here do.
            recognitionContainerViewModel.currentMemberLiveData.value = if (isShareWithOthersScreen)
                current.copy(shareWithOthers = members, isUsersSelectionView = true)
            else current.copy(members = members, isUsersSelectionView = true)
        }

        /** Refresh the header item from the VM, routing members/limits through the share-with
         *  selection when share-with-others is active, otherwise the direct recipients. */
        private fun RecognitionUserListFragment.refreshHeader() {
            // Replaces selectedMembers with a copy of the view model's list. Later edits therefore
            // reach the view model only through applySelection. When the data is null, the old
            // selection is kept.
            recognitionContainerViewModel.currentMemberData.value?.let { flow ->
                selectedMembers = (if (isShareWithOthersScreen) flow.shareWithOthers else flow.members)
                    .toMutableList()
            }

            // The adapter gets the same list instance, so its selection state follows
            // selectedMembers until the next refresh.
            recognitionUserListAdapter.selectedMembers = selectedMembers
            // Overwrites the header at index 0, so items must already hold the header added in
            // onActivityCreated. Callers then notifyItemChanged(0) to redraw it.
            items[0] = RecognitionUserSearchViewData(
                getString(if (isShareWithOthersScreen) R.string.recognition_share_with_progress_label else R.string.recipient_search),
                if (isShareWithOthersScreen) progressViewType else searchViewType,
                selectedMembers,
                maxRecipients,
                isShareWithOthersScreen, 24)
        }

        /** Binds one recipient-detail line: shown and populated only when a value exists at
         *  position [index] in [values]; otherwise hidden (GONE). */
        private fun bindDetail(label: TextView, values: List<RecognitionValueJson>, index: Int) {
            // Hidden first, so an index past the end of values leaves the line GONE rather than
            // showing old text.
            label.visibility = View.GONE
            (values.getOrNull(index))?.let {
                label.text = it.getValue()
                label.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Activity-scoped view models are shared with the other fragments of the same activity.
     * followPeopleViewModel belongs to this fragment only.
     */
    val recognitionContainerViewModel by activityViewModels<RecognitionContainerViewModel>()

    val userSearchViewModel by activityViewModels<UserSearchViewModel>()

    val membersViewModel by activityViewModels<MembersViewModel>()

    val followPeopleViewModel by viewModels<FollowPeopleViewModel>()

    @Inject
    lateinit var recognitionUserListAdapter: UserSearchAdapter

    /**
     * Assigned later in onActivityCreated, before any adapter callback can run. onClearRequested
     * detaches it before navigating away.
     */
    private lateinit var listObserver: Observer<Outcome<Any?>>

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through ?.
     * calls.
     */
    @JvmField
    var binding: RecognitionFragmentBinding? = null

    @JvmField
    val items = mutableListOf<Any>()

    /**
     * The result rows from the latest successful search. Each Success, a short query or a refresh
     * replaces it with a new list.
     */
    @JvmField
    var memberItems = mutableListOf<RecognitionUserSearchListItemData>()

    /**
     * Re-added below the search field when the query becomes empty. onResume asks for followed
     * members while it is still empty. Nothing in this class adds to it.
     */
    @JvmField
    val cachedItems = mutableListOf<Any>()

    /**
     * With this value, "ab" clears the results and "abc" posts a search.
     */
    private val minQueryLength: Int = 3
    /**
     * The default is used until the share-with-others observer recomputes it from the selected
     * module.
     */
    private var maxRecipients: Int = 7
    @JvmField
    var selectedMembers = mutableListOf<OsirisMember>()
    /**
     * Switched between 6 and 7 by the selected module's isPointBased in share-with-others mode.
     */
    private var progressViewType: Int = 6
    private val searchViewType: Int = 1

    /** Tracks if the current screen is for sharing with others */
    private var isShareWithOthersScreen: Boolean = false

    /**
     * Runs after onCreateView, so binding is already set when the RecyclerView is configured here.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        binding?.recyclerView?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.odstColorMisc1))
            layoutManager = LinearLayoutManager(this@RecognitionUserListFragment.context)
            adapter = recognitionUserListAdapter
            itemAnimator = null
        }

        // keep the current user out of the search results
        MainApplication.currentMember.memberPk.also {
            // The list is static and survives instances, so the check stops the same pK from being
            // added twice. An empty pK is skipped.
            if (it.isNotEmpty() && !excludedMemberPks.contains(MainApplication.currentMember.memberPk)) {
                excludedMemberPks.add(MainApplication.currentMember.memberPk)
            }
        }

        // items is a fragment field, so it survives view recreation. The header (index 0) and
        // search field (index 1) are added only once, and every range notification below starts at
        // offset 2.
        if (items.isEmpty()) {
            // isShareWithOthersScreen is still false on first creation, so the first header is the
            // recipient-search title until the observer below updates it.
            val headerTitle = getString(
                when (isShareWithOthersScreen) {
                    true -> R.string.recognition_share_with_progress_label
                    false -> R.string.recipient_search
                })
            val headerViewType = if (isShareWithOthersScreen) progressViewType else searchViewType
            // The initial limit is a literal 7. refreshHeader later replaces the header using
            // maxRecipients.
            items.add(RecognitionUserSearchViewData(headerTitle, headerViewType, selectedMembers,
                7, isShareWithOthersScreen, 24))
            items.add(RecognitionUserSearchData(true))
            // The same mutable items list is handed to the adapter. Later changes are reported
            // with manual notify calls instead of a new list.
            recognitionUserListAdapter.submitList(items)
        }

        // Queries of three or more characters start a search. Shorter queries remove the result
        // rows, and an empty query also restores cachedItems.
        recognitionUserListAdapter.onQueryChanged = { query ->

            val size = items.size

            if (query.isNotEmpty() && query.length >= minQueryLength) {

                // the exclusion list is rebuilt for every search
                excludedMemberPks.clear()

                MainApplication.currentMember.memberPk.also {
                    if (it.isNotEmpty() && !excludedMemberPks.contains(MainApplication.currentMember.memberPk)) {
                        excludedMemberPks.add(MainApplication.currentMember.memberPk)
                    }
                }

                // when sharing with others, the recipients are excluded as well
                val memberState = recognitionContainerViewModel.getCurrentMemberState()
                // Only in share-with-others mode are the direct recipients excluded, so nobody is
                // both a recipient and a share-with member.
                if (memberState != null && isShareWithOthersScreen) {

                    memberState.members.forEach {
                        excludedMemberPks.add(it.pK)
                    }
                }

                // postValue delivers the specification to observers asynchronously on the main
                // thread. Results then arrive through listObserver.
                userSearchViewModel.searchSpecs.postValue(SearchSpecification(query, "", "members", 50, excludedMemberPks))
            }
            else {

                // Dropping the result rows here keeps a late short query from leaving stale
                // results on screen.
                memberItems = mutableListOf()
                items.removeAll { it is RecognitionUserSearchListItemData }

                if (query.isEmpty()) {

                    // An empty query restores the cached items below the header and search field. A
                    // short non-empty query only removes results.
                    items.addAll(cachedItems)
                    // size is read before removal, so everything past the search field counts as
                    // removed. For example, with 5 results and 3 cached items, size 7 removes 5
                    // and inserts 3.
                    recognitionUserListAdapter.notifyItemRangeRemoved(2, size - 2)
                    recognitionUserListAdapter.notifyItemRangeInserted(2, items.size - 2)
                }
                else {

                    recognitionUserListAdapter.notifyItemRangeRemoved(2, size - 2)
                }
            }
        }

        // Detaches the search observer, hands the current selection to membersViewModel, then
        // navigates to the full member list. The list title depends on the mode.
        recognitionUserListAdapter.onClearRequested = {

            userSearchViewModel.filteredUsers.removeObserver(listObserver)

            // notify members fragment of changes that happened on this screen
            membersViewModel.setMembers(selectedMembers)

            val navController = findNavController()

            val dismissAlertTitle = getString(
                when (isShareWithOthersScreen) {
                    true -> R.string.recognition_share_list
                    false -> R.string.osiris_recognition_recipient_list
                }
            )

            // open the full list of selected members
            OsirisUiUtils.navigateSafely(navController, NavigateToOsirisMemberListAction(
                MemberListInfo(
                dismissAlertTitle,
                true,
                isShareWithOthersScreen)))
        }

        // The dialog does not exist yet when the listeners are built. The shared ObjectRef lets
        // the cancel and remove listeners reach it once it is assigned below.
        recognitionUserListAdapter.onMemberSelected = { member ->

            val dialogRef = Ref.ObjectRef<Dialog?>()
            val dlgBinding = UserDetailModalBinding.inflate(layoutInflater)
            val displayValues = member.displayValues

            dlgBinding.pill.setEntity(member)
            dlgBinding.nameView.text = member.fullName

            // each detail line shows its value by position, or is hidden
            bindDetail(dlgBinding.emailView, displayValues, 0)
            bindDetail(dlgBinding.organizationView, displayValues, 1)
            bindDetail(dlgBinding.locationView, displayValues, 2)
            bindDetail(dlgBinding.designationView, displayValues, 3)

            dlgBinding.cancelButton.setOnClickListener((SwitchClickListener(2, dialogRef)))
            dlgBinding.removeButton.setOnClickListener(RemoveMemberClickListener(this, member, dialogRef))

            dialogRef.element = view?.let {
                // With no view, no dialog is created, dialogRef stays null, and nothing is shown.
                it.createAlertDialog(
                    style = R.style.MaterialAlertDialogTheme_Rounded,
                    customView = dlgBinding.root)
            }

            dialogRef.element?.show()
        }

        // Followed-member results are delivered only while the view lifecycle is active.
        // FollowPeopleResultHandler receives this fragment.
        followPeopleViewModel.followedMembersListObservable.observe(viewLifecycleOwner, FollowPeopleResultHandler(this)::invoke)

        // Layout: header at 0, search field at 1, results from 2.
        listObserver = Observer {
            // Loading only shows the loader. Success and GenericFailure both hide it again.
            when (it) {
                is Loading -> binding?.loader?.visibility = View.VISIBLE
                is Success<*> -> {
                    // Every search result becomes a new row, replacing the previous memberItems.
                    memberItems = mutableListOf()

                    (it.data as MemberListDto).getMembers().forEach { m ->
                        memberItems.add(RecognitionUserSearchListItemData(m, 2))
                    }

                    // drop the previous results below the header and search field
                    val end = items.size
                    // For example, with 2 fixed rows plus 4 old results, end is 6, so 4 removals
                    // are reported from index 2.
                    items.removeAll { item -> item is RecognitionUserSearchListItemData }
                    recognitionUserListAdapter.notifyItemRangeRemoved(2, end - 2)

                    // show the results only if we still have a matching query
                    if (recognitionUserListAdapter.query.length >= minQueryLength) {

                        items.addAll(memberItems)

                        // we had 2 extra items (header and search field), so update the offset
                        val count = items.size - 2

                        recognitionUserListAdapter.notifyItemRangeInserted(2, count)
                    }

                    binding?.loader?.visibility = View.GONE

                    // Re-reads the selection from the view model, so rows and header stay
                    // consistent after new results.
                    refreshHeader()
                    recognitionUserListAdapter.notifyItemChanged(0)
                }
                is GenericFailure<*> -> {

                    // On failure, the existing rows are left as they are. Only a snackbar is
                    // shown, and only if the view exists.
                    binding?.loader?.visibility = View.GONE

                    view?.also { root ->

                        OsirisUiUtils.makeSnackbar(root, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED,
                            iconRes = R.drawable.ic_warning)
                    }
                }
            }
        }

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even if
        // onClearRequested never ran.
        userSearchViewModel.filteredUsers.observe(viewLifecycleOwner, listObserver)

        // Every change to the container state re-derives the mode and refreshes the header, in
        // either mode.
        recognitionContainerViewModel.currentMemberData.observe(viewLifecycleOwner) {

            // Must be set before refreshHeader, which picks the list and title from this flag.
            isShareWithOthersScreen = it.isShareWithOtherEnable

            if (it.isShareWithOtherEnable) {

                // Copies are compared, so clearing the selection inside the loop does not disturb
                // the lists being iterated.
                val newShareWithOthers = it.shareWithOthers.toMutableList()
                val newMembers = it.members.toMutableList()

                // a recipient that is also in the share-with list resets the selection
                newMembers.forEach { member ->
                    if (newShareWithOthers.contains(member)) {

                        // The loop runs once per overlapping recipient. Each pass clears again and
                        // writes an empty selection back through applySelection.
                        needsRefresh = true

                        // clear memberItems, selected and selection
                        selectedMembers.clear()
                        memberItems.clear()

                        applySelection(selectedMembers)

                        recognitionUserListAdapter.notifyDataSetChanged()
                    }
                }

                // Limits depend on the module. A point-based module with custom fields gives 8 + 1
                // = 9 recipients and view type 7.
                it.selectedModule.also { module ->

                    progressViewType = if (module.isPointBased) 7 else 6
                    maxRecipients = if (module.isPointBased) 8 else 7
                    // hasCustomFields adds one slot to whichever base limit was chosen.
                    maxRecipients += if (module.hasCustomFields()) 1 else 0
                }
            }

            // Runs in both modes. Outside share-with-others mode, the header shows the direct
            // recipients with the current maxRecipients.
            refreshHeader()
            recognitionUserListAdapter.notifyItemChanged(0)
        }

        // Only a true selection is tracked. A false value does nothing.
        recognitionUserListAdapter.onSelectionChanged = { select ->
            if (select) {
                Analytics.ampli.track(RequestMorePointsEvent(0))
            }
        }

        // Only the result rows currently in items are added or removed. Members selected from
        // earlier searches stay unless they are listed now.
        recognitionUserListAdapter.onToggleAllChanged = { selectAll ->
            for (item in items) {
                if (item is RecognitionUserSearchListItemData) {
                    if (selectAll) {
                        selectAllActive = true
                        if (!selectedMembers.contains(item.member)) {
                            selectedMembers.add(item.member)
                        }
                    }
                    else {
                        selectAllActive = false
                        selectedMembers.remove(item.member)
                    }
                }
            }

            applySelection(selectedMembers)
            refreshHeader()
            recognitionUserListAdapter.notifyDataSetChanged()

            if (selectAll) {
                Analytics.ampli.track(AddedAllSearchResultsEvent(0))
            }
        }

        // Acts only while the adapter's first item is the header view data, so clicks are ignored
        // before the header is submitted.
        recognitionUserListAdapter.onItemClicked = { itemBinding, member ->

            (recognitionUserListAdapter.currentList[0] as? RecognitionUserSearchViewData)?.also {

                if (selectedMembers.contains(member)) {
                    selectedMembers.remove(member)

                    // deselecting a single member ends a prior select-all
                    selectAllActive = false
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    itemBinding.root.binding.checkBox.isChecked = true
                }
                else {
                    selectedMembers.add(member)
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.odstColorSecondary3))

                    itemBinding.root.binding.checkBox.isChecked = false

                    // Analytics are tracked only when a member is added, not when one is removed.
                    Analytics.ampli.track(AddedRecognitionRecipientEvent("AEXP (Android)"))
                }

                applySelection(selectedMembers)
                refreshHeader()
                recognitionUserListAdapter.notifyDataSetChanged()
            }
        }

        // tint the loader with the app bar color
        binding?.loader?.indeterminateTintList = ColorStateList.valueOf(OsirisUiUtils.getAppBarColor())
    }

    /**
     * The binding is kept so that onActivityCreated and the observers can reach the views. It is
     * released in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecognitionFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing it stops the view from being held after destruction. Later uses then find null
        // and skip their work.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The followed-members fetch runs on every resume until cachedItems has content.
        if (cachedItems.isEmpty()) {
            followPeopleViewModel.fetchFollowedMembers(true)
        }

        // drop the listed search results after the selection was reset
        if (needsRefresh) {
            try {
                // Cleared before the work, so an exception below does not make the refresh repeat
                // on the next resume.
                needsRefresh = false
                // Every row except the header and search field is a result row, so this count is the
                // number removed.
                val count = recognitionUserListAdapter.itemCount - 2
                memberItems = mutableListOf()
                items.removeAll { it is RecognitionUserSearchListItemData }
                recognitionUserListAdapter.notifyItemRangeRemoved(2, count)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Hides the soft keyboard whenever the fragment stops, for example after navigating to the
        // member list.
        ViewUtils.hideKeyboardForActivity(requireActivity())
    }
}
