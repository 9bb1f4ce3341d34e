/*
 * Drives a member search screen. The search cell reports each query change, and the fragment then
 * does one of three things: it shows the recently recognized members, shows a hint when the input
 * is too short, or sends a search specification to the user search view model. Search results and
 * recent recognitions arrive as LiveData observed with the view lifecycle, and each is handed to a
 * listener object built with this fragment. The binding exists only between onCreateView and
 * onDestroyView, so every UI method reaches it through null-safe calls and does nothing outside
 * that window.
 */
package com.valbemex.client.osiris.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import globalsearch.FunctionObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AnnouncementListAdapter
import adapter.Diffable
import com.valbemex.client.R
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.search.viewmodel.OsirisSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.OsirisSearchBinding
import app.osiris.createSnackBar as makeSnackbar
import app.osiris.updateAppBar
import osiris.search.listeners.OpenProfileAction
import osiris.search.listeners.RecentRecognitionsHandler
import osiris.search.listeners.SearchScrollListener
import osiris.search.listeners.SearchStateHandler
import rows.MemberRowDelegate
import search.SearchSpecification
import feed.search.SearchResultData
import feed.search.SearchResultFollowBtnData
import app.di2.MainApplication as Session

@AndroidEntryPoint
class OsirisSearchFragment : Hilt_OsirisSearchFragment() {
    companion object {
        const val NONE = 0
    }

    /**
     * Cleared in onDestroyView so the fragment holds no views once they are destroyed; calls made
     * after that simply skip their UI updates.
     */
    private var binding: OsirisSearchBinding? = null

    private val osirisSearchViewModel: OsirisSearchViewModel by viewModels()
    private val userSearchViewModel: UserSearchViewModel by viewModels()
    /**
     * Queries of one or two characters show the hint, and three or more start a search: "ab" gives
     * the message, "abc" sends a specification.
     */
    @JvmField
    val minQueryLength = 3

    @JvmField
    var searchQuery = ""
    /**
     * Submitted as a copy whenever the query is empty; while it stays empty, onViewCreated
     * requests recent recognitions again.
     */
    @JvmField
    var recentItems = mutableListOf<Diffable>()
    /**
     * Read only by updateClearButton, which maps true to VISIBLE and false to INVISIBLE on
     * shadowView.
     */
    @JvmField
    var showClearButton = false
    lateinit var userListAdapter: AnnouncementListAdapter

    /**
     * Shows the overlay with the error image and the empty label and hides the list and spinner;
     * with showErrorDialog true it also raises a warning snackbar, which is skipped if the view is
     * already gone.
     */
    fun showEmptyState(showErrorDialog: Boolean) {
        binding?.loadingIndicatorLayout?.visibility = View.VISIBLE
        binding?.searchedUserRecycler?.visibility = View.GONE
        binding?.loader?.visibility = View.GONE
        binding?.errorImage?.visibility = View.VISIBLE
        binding?.message?.text = getString(R.string.user_search_empty_label)
        binding?.message?.contentDescription = getString(R.string.user_search_empty_label)
        if (showErrorDialog) {
            view?.makeSnackbar(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, icon = R.drawable.ic_warning)
        }
    }

    /**
     * Shows the same overlay with the spinner instead of the error image, and sets the given text
     * as both label and accessibility description.
     */
    fun showMessage(message: String) {
        binding?.loadingIndicatorLayout?.visibility = View.VISIBLE
        binding?.searchedUserRecycler?.visibility = View.GONE
        binding?.loader?.visibility = View.VISIBLE
        binding?.errorImage?.visibility = View.GONE
        binding?.message?.text = message
        binding?.message?.contentDescription = message
    }

    /**
     * Hides the overlay and shows the result list; it changes only these two views.
     */
    fun showLoader() {
        binding?.loadingIndicatorLayout?.visibility = View.GONE
        binding?.searchedUserRecycler?.visibility = View.VISIBLE
    }

    /**
     * Builds one SearchResultData per member, in input order, each paired with a new follow-button
     * state. With highlighting on, each member object passed in is changed in place: for two
     * members and query "ann", both get highlightingText "ann".
     */
    fun wrapMembers(listOfMembers: List<OsirisMember>, hightlightName: Boolean): ArrayList<Diffable> {
        val outputList = ArrayList<Diffable>()
        listOfMembers.map { member ->
            if (hightlightName) {
                member.highlightingText = searchQuery
            }
            outputList.add(
                SearchResultData(
                    member,
                    SearchResultFollowBtnData()
                )
            )
        }
        return outputList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = OsirisSearchBinding.bind(inflater.inflate(R.layout.fragment_osiris_search, container, false))
        binding?.osirisUserSearchCell?.let { searchCell ->
            searchCell.binding?.apply {
                placeholderView.isVisible = false
                searchLoader.isVisible = false
                resultsView.isVisible = false
                backButton.isVisible = true
                clearButton.setImageResource(R.drawable.ic_search_cancel)
                searchIcon.setImageResource(R.drawable.ic_search)
                searchEditText.hint =
                    searchCell.resources.getString(R.string.user_search_placeholder)
                searchEditText.setHintTextColor(ContextCompat.getColor(searchCell.context, R.color.odstTextColor1))
                searchEditText.contentDescription =
                    searchCell.resources.getString(R.string.user_search_placeholder)
                backButton.contentDescription =
                    searchCell.resources.getString(R.string.user_search_accessibility_go_back)
                clearButton.contentDescription =
                    searchCell.resources.getString(R.string.user_search_accessibility_clear_search)
            }
            searchCell.bindSearchQuery("")
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar is hidden again when this screen comes back into
        // view.
        updateAppBar { shouldAppBarVisible = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.osirisUserSearchCell?.binding?.apply {
            backButton.setOnClickListener {
                // Routes through the activity's back dispatcher so any registered back callbacks
                // handle the press.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding?.osirisUserSearchCell?.setOnSearchContextChangeListener { query ->
            searchQuery = query
            if (query.isEmpty()) {
                // An empty query brings back the recently recognized members; toList() submits a
                // snapshot, so later changes to recentItems do not alter the submitted list.
                userListAdapter.submitList(recentItems.toList())
                showLoader()
            } else if (query.length < minQueryLength) {
                // Too short to search: drop pending results and show the hint instead
                userSearchViewModel.cancelPendingSearch()
                userListAdapter.submitList(null)
                showMessage(getString(R.string.user_search_search_result_loading_label))
            } else {
                // Results for this specification come back through filteredUsers, observed below.
                userSearchViewModel.searchSpecs.setValue(
                    SearchSpecification(
                        query = searchQuery,
                        searchTypes = "members",
                        limit = 50
                    )
                )
            }
        }

        // Must be assigned before any query change reaches the listener above, since the lateinit
        // adapter would otherwise throw when read.
        userListAdapter = AnnouncementListAdapter(MemberRowDelegate(), MemberRowDelegate())
        binding?.searchedUserRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userListAdapter
            addOnScrollListener(SearchScrollListener(this@OsirisSearchFragment))
        }
        // Applies the initial clear-button state before any results arrive.
        updateClearButton()
        userListAdapter.onItemClick = OpenProfileAction(this) as (View, Any) -> Unit

        // Observing with viewLifecycleOwner removes these observers with the view, so a re-created
        // view does not add duplicates.
        userSearchViewModel.filteredUsers.observe(viewLifecycleOwner, FunctionObserver(SearchStateHandler(this)))
        osirisSearchViewModel.recentlyRecognizedUsersData.observe(
            viewLifecycleOwner,
            FunctionObserver(RecentRecognitionsHandler(this))
        )

        // Request the recently recognized members for the signed-in member only once
        if (recentItems.isEmpty()) {
            // Passes the signed-in member's key to the view model whose
            // recentlyRecognizedUsersData is observed above.
            osirisSearchViewModel.memberPk.setValue(Session.currentMember.memberPk)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the shadow keeps its layout space while hidden.
     */
    fun updateClearButton() {
        binding?.shadowView?.visibility = if (showClearButton) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
