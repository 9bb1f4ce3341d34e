/*
 * A people-to-follow screen: a two-tab list of users, a search view above it, and a separate list
 * of search results that takes the tabs' place while a search is active. onCreateView inflates the
 * layout and builds the binding, and onViewCreated wires everything to it: it sets up the tab
 * pager adapter, configures the search view, attaches the search list and its scroll listener, and
 * observes two view models. The handler objects for search input, scrolling, results and view
 * model updates are each given the fragment itself. The binding exists only between onCreateView
 * and onDestroyView, and every use of it goes through safe calls, so calls outside that window
 * change nothing.
 */
package com.valbemex.client.osiris.follow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.material3.w5_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.R
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FollowContainerBinding
import app.osiris.OsirisUiUtils
import app.follow.listeners.FollowListStateHandler
import app.follow.listeners.FollowScrollListener
import app.follow.listeners.SearchQueryListener
import app.follow.listeners.SearchResultsHandler
import app.follow.listeners.SearchResponseHandler
import quavenix.SocialCountDataHolder
import quavenix.TwoTabsPagerAdapter
import adapter.AnnouncementListAdapter
import adapter.Diffable
import rows.MemberRowDelegate
import javax.inject.Inject

@AndroidEntryPoint
class FollowContainerFragment : Hilt_FollowContainerFragment() {
    /**
     * A lazy fragment-scoped view model, read through .value in onViewCreated.
     */
    @JvmField
    val userSearchViewModel = viewModels<UserSearchViewModel>()
    @JvmField
    val followPeopleViewModel = viewModels<FollowPeopleViewModel>()

    /**
     * Injected by Hilt before onViewCreated reads it to build the tab adapter.
     */
    @Inject
    lateinit var followAdapterFactory: TwoTabsPagerAdapter.TwoTabsAdapterFactory

    /**
     * Created once per fragment instance, so it outlives any single view and is attached to each
     * newly created search recycler.
     */
    @JvmField
    val searchAdapter = AnnouncementListAdapter(MemberRowDelegate(), MemberRowDelegate())
    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view hierarchy is not kept
     * alive.
     */
    @JvmField
    var binding: FollowContainerBinding? = null
    /**
     * Kept on the fragment rather than the view, so a recreated view gets the last value when
     * updateShadowVisibility runs in onViewCreated.
     */
    @JvmField
    var shadowVisible = false
    @JvmField
    var searchQuery = ""

    @JvmField
    var pendingUsers = ArrayList<Diffable>()
    /**
     * Hides the search result list in every case; the snackbar is shown only when requested.
     */
    fun showRequestError(showErrorMessage: Boolean) {
        binding?.searchedUserRecycler?.visibility = View.GONE

        if (showErrorMessage) {
            // view is null once the view is destroyed, and then no snackbar is shown.
            view?.let {
                OsirisUiUtils.showSnackbarMessage(
                    it,
                    R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED,
                    iconId = R.drawable.ic_warning
                )
            }
        }
    }

    /**
     * With isUsingSearch false, all search views are hidden and the tab layout is shown. With
     * search on and hasFoundUsers false, the result recycler is shown; with hasFoundUsers true,
     * the loading layout is shown instead, and its message only if isLoading is also true.
     */
    fun updateSearchVisibility(
        isUsingSearch: Boolean,
        hasFoundUsers: Boolean,
        isLoading: Boolean
    ) {
        val shouldShowRecycler = isUsingSearch && !hasFoundUsers
        val shouldHideTwoTabsLayout = isUsingSearch
        val shouldShowLoading = isUsingSearch && hasFoundUsers
        val shouldShowLoadingText = isUsingSearch && hasFoundUsers && isLoading

        binding?.apply {
            searchedUserRecycler.visibility =
                if (shouldShowRecycler) View.VISIBLE else View.GONE
            loadingIndicatorLayout.visibility =
                if (shouldShowLoading) View.VISIBLE else View.GONE
            message.visibility =
                if (shouldShowLoadingText) View.VISIBLE else View.GONE
            osirisListOfUsersWithTwoTabsLayout.apply {
                this.binding.latestData.visibility =
                    if (shouldHideTwoTabsLayout) View.GONE else View.VISIBLE
                this.binding.usersList.visibility =
                    if (shouldHideTwoTabsLayout) View.GONE else View.VISIBLE
                this.binding.usersListTabs.visibility =
                    if (shouldHideTwoTabsLayout) View.GONE else View.VISIBLE
            }
            // The loading label is written whenever isLoading is true, even if the message stays
            // hidden; otherwise the previous text is left in place.
            if (isLoading) {
                val loadingLabel = getString(R.string.user_search_search_result_loading_label)
                message.text = loadingLabel
                message.contentDescription = loadingLabel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val rootView = inflater.inflate(R.layout.fragment_follow_container, container, false)

        // Every child of the layout is required; a missing one is reported by its resource name
        fun <T : View> requireChildView(id: Int): T =
            o_2.l<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // The error image is not kept in the binding; this call only makes inflation fail if the
        // layout lacks it.
        requireChildView<AppCompatImageView>(R.id.errorImage)
        // The cast throws if the layout root is not a ConstraintLayout.
        binding =
            FollowContainerBinding(
                rootView as ConstraintLayout,
                requireChildView(R.id.loader),
                requireChildView(R.id.loadingIndicatorLayout),
                requireChildView(R.id.message),
                requireChildView(R.id.osirisListOfUsersWithTwoTabsLayout),
                requireChildView(R.id.searchView),
                requireChildView(R.id.searchedUserRecycler),
                requireChildView(R.id.shadowView)
            )

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and its color are applied again whenever the fragment
        // returns to the foreground.
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.follow_title)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One entry per tab; both tabs use the same fragment class.
        val data =
            listOf(
                FollowPeopleFragment::class.java.name,
                FollowPeopleFragment::class.java.name
            )

        val adapter = followAdapterFactory.create(
            this,
            data,
            SocialCountDataHolder(emptyList(), true)
        )
        val socialCountData =
            OsirisListOfUsersWithTwoTabsLayout.SocialCountData()

        val listOfUsersWithTwoTabsData =
            OsirisListOfUsersWithTwoTabsLayout.ListOfUsersWithTwoTabsData(
                1,
                socialCountData
            )

        binding?.osirisListOfUsersWithTwoTabsLayout?.bindAdapter(
            adapter, listOfUsersWithTwoTabsData
        )

        // Set again on each view creation so the listener refers to this fragment.
        searchAdapter.listener = SearchResultsHandler(this)

        binding?.searchView?.run {
            // Hide the parts of the search view that are not used when searching people to follow
            binding.filterIcon.visibility = View.GONE
            binding.selectedUsersView.visibility = View.GONE
            binding.filterDivider.visibility = View.GONE
            binding.titleView.visibility = View.GONE

            binding.cancelIcon.setImageResource(R.drawable.ic_search_cancel)
            binding.searchIcon.setImageResource(R.drawable.ic_search)
            val hint = resources.getString(R.string.user_search_placeholder_follow_people)
            binding.searchInput.hint = hint
            binding.searchInput.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.odstTextColor1
                )
            )

            (binding.searchView.layoutParams as ViewGroup.MarginLayoutParams).run {
                marginStart = resources.getDimensionPixelOffset(R.dimen.odstSpacing3)
                // Assigning the params back makes the view apply the new start margin.
                binding.searchView.layoutParams =
                    this
            }

            // Matches the hint so accessibility services read the same prompt.
            binding.searchInput.contentDescription =
                resources.getString(R.string.user_search_placeholder_follow_people)

            // Starts with an empty query, and only after that is the listener attached for later
            // query changes.
            bindSearchQuery("")
            setOnSearchContextChangeListener(SearchQueryListener(this@FollowContainerFragment))
        }
        binding?.searchedUserRecycler?.run {
            // Vertical and not reversed, so the first result appears at the top.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = searchAdapter
            addOnScrollListener(FollowScrollListener(this@FollowContainerFragment))
        }

        // Applies the stored shadow state to the new view; on a fresh fragment this is false, so
        // the shadow is invisible.
        updateShadowVisibility()

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // the same time the binding is cleared.
        followPeopleViewModel.value.formatFollowedMemberForSearchAdapterObserver.observe(
            viewLifecycleOwner,
            FollowListStateHandler(this)
        )

        userSearchViewModel.value.filteredUsers
            .observe(viewLifecycleOwner, SearchResponseHandler(this))
    }

    fun updateShadowVisibility() {
        // INVISIBLE keeps the shadow's space in the layout, so toggling it does not shift the
        // views around it.
        binding?.shadowView?.visibility = if (shadowVisible) View.VISIBLE else View.INVISIBLE
    }
}
