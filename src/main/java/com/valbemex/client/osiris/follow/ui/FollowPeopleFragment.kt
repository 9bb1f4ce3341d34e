/*
 * Shows a list of members in a recycler view inside a swipe-refresh layout, in one of two modes
 * chosen from the "twoTabsLayoutDataKey" argument. In two-tab mode it asks the view model for
 * followed members, handles results through FollowPeopleResultHandler, and supports
 * pull-to-refresh and paging through loadMore. Otherwise it shows a fixed member list from the
 * arguments as SocialCountResult items, with refreshing disabled. onCreateView must run first: it
 * builds the binding and sets the mode fields that onViewCreated reads.
 */
package com.valbemex.client.osiris.follow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di2.MainApplication
import app.follow.listeners.FollowPeopleResultHandler
import app.follow.listeners.PeopleResultHandler
import app.osiris.OsirisUiUtils
import app.recycler.EndlessScrollListener
import adapter.AnnouncementListAdapter
import callback.ContentCallback
import comparator.ItemComparator
import com.valbemex.client.R
import com.valbemex.client.R.id as ViewIds
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.osiris.follow.dto.SocialCountResult
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.google.android.material.textview.MaterialTextView
import quavenix.TwoTabsLayoutDataHolder
import app.ui.binding.RefreshablePagerBinding

class FollowPeopleFragment : Hilt_FollowPeopleFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    EndlessScrollListener.LoadMoreListener {

    /**
     * viewModels() scopes the view model to the fragment, so it outlives a destroyed and recreated
     * view.
     */
    val viewModel: FollowPeopleViewModel by viewModels()
    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView, so every
     * use goes through safe calls.
     */
    @JvmField
    var binding: RefreshablePagerBinding? = null
    /**
     * Created in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followPeopleAdapter: AnnouncementListAdapter
    @JvmField
    var paginationScrollListener: EndlessScrollListener? = null
    /**
     * Passed to every fetch call, both the first load and later pages.
     */
    @JvmField
    var hideCurrentMember : Boolean = false
    /**
     * Defaults to true, so missing arguments or a missing parcelable give two-tab mode.
     */
    private var twoTabsLayout : Boolean = true
    /**
     * Filled only in single-list mode and shown as-is, with no fetching.
     */
    private var members : List<OsirisMember> = emptyList()

    companion object {
        const val NO_VALUE = 0
        private val settings = MainApplication.settings
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

            // attachToRoot is false because the inflated view is returned to the framework.
            val view : View =
                inflater.inflate(R.layout.fragment_follow_people,container,false)
            // The first required view that is missing is reported by its resource name
            var missingId = ViewIds.ixviVoEmptyState
            val emptyState = view.findViewById<MaterialTextView>(ViewIds.ixviVoEmptyState)
            if (emptyState != null) {
                missingId = ViewIds.ixviVoPaginationLoadingSpinner
                val paginationSpinner = view.findViewById<TestableProgressBar>(ViewIds.ixviVoPaginationLoadingSpinner)
                if (paginationSpinner != null) {
                    missingId = ViewIds.ixviVoSpinner
                    val spinner = view.findViewById<TestableProgressBar>(ViewIds.ixviVoSpinner)
                    if (spinner != null) {
                        missingId = ViewIds.osirisFollowRecyclerView
                        val recyclerView = view.findViewById<RecyclerView>(ViewIds.osirisFollowRecyclerView)
                        if (recyclerView != null) {
                            // The cast requires the layout's root to be a SwipeRefreshLayout; any
                            // other root throws ClassCastException.
                            val layout = view as SwipeRefreshLayout
                            binding  = RefreshablePagerBinding(
                                layout,
                                emptyState,
                                paginationSpinner,
                                spinner,
                                recyclerView,
                                layout
                            )

                            this.arguments?.let {
                                val layoutData = it.getParcelable<TwoTabsLayoutDataHolder>("twoTabsLayoutDataKey")
                                // For example, a missing holder gives true, while isFollowScreen =
                                // false switches to single-list mode.
                                twoTabsLayout = layoutData?.isFollowScreen ?: true
                                if(twoTabsLayout){
                                    // A null isSuggestedFollowTab counts as true, so
                                    // hideCurrentMember becomes false; only an explicit false
                                    // hides the current member.
                                    hideCurrentMember =  !(layoutData?.isSuggestedFollowTab ?: true)
                                }
                                else{
                                    // A null list becomes empty, and onViewCreated then shows the
                                    // empty-state text.
                                    members = layoutData?.listOfMemberForSocialCount ?: emptyList()
                                }
                            }

                            /**
                             * Main fetch request
                             */
                            if(twoTabsLayout){
                                // Runs on every view creation, so a recreated view triggers a
                                // fresh first-page request.
                                viewModel.fetchFollowedMembers(hideCurrentMember)
                            }

                            return binding?.root
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId then names that view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the fragment from holding destroyed views while it stays
        // alive.
        binding = null
        paginationScrollListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The paging spinner starts hidden and only loadMore shows it; the main spinner stays
        // visible until content is shown.
        binding?.primaryProgress?.visibility = View.GONE
        binding?.secondaryProgress?.visibility = View.VISIBLE
        (binding?.pager as? RecyclerView)?.let {
            // The listener gets this fragment so it can call loadMore back.
            paginationScrollListener = EndlessScrollListener(this, it)
        }

        followPeopleAdapter = AnnouncementListAdapter(ContentCallback(), ItemComparator())

        (binding?.pager as? RecyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followPeopleAdapter
            // The divider is added only in single-list mode.
            if(!twoTabsLayout) {
                OsirisUiUtils.addRecyclerDivider(this, R.drawable.socialcount_divider)
            }
        }

        followPeopleAdapter.onItemClick = PeopleResultHandler(this)

        // Only two-tab mode accepts pull-to-refresh; single-list mode stops any refresh and
        // disables the gesture, since its list never changes.
        if (twoTabsLayout){
            (binding?.swipeRefreshLayout as? SwipeRefreshLayout?)?.setOnRefreshListener(this)
        } else {
            (binding?.swipeRefreshLayout as? SwipeRefreshLayout?)?.setRefreshing(false)
            (binding?.swipeRefreshLayout as? SwipeRefreshLayout?)?.isEnabled = false
        }

        if(twoTabsLayout) {
            // Two-tab mode always takes this path. viewLifecycleOwner
            // detaches the observer when the view is destroyed.
            viewModel.followedMembersListObservable.observe(viewLifecycleOwner, Observer(FollowPeopleResultHandler(this)::invoke))
        } else {
            // With zero members only the empty-state text is visible beside an empty list.
            binding?.actionText?.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
            binding?.pager?.visibility = View.VISIBLE
            binding?.secondaryProgress?.visibility = View.GONE
            // Each member becomes one SocialCountResult, keeping the argument order.
            val list : MutableList<Any> = members.map { SocialCountResult(it) }.toMutableList()
            followPeopleAdapter.submitList(list)
        }
    }

    override fun loadMore(recyclerView: RecyclerView) {
        // The spinner is only shown when another page is being requested
        if (viewModel.fetchFollowedMembersPages(hideCurrentMember)) {
            binding?.primaryProgress?.visibility = View.VISIBLE
        }
    }

    /**
     * Reached only in two-tab mode and restarts from the first fetch with the same
     * hideCurrentMember flag.
     */
    override fun onRefresh() {
        viewModel.fetchFollowedMembers(hideCurrentMember)
    }
}
