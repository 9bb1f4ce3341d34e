/*
 * Shows the celebrations of one module in a pull-to-refresh list. The module name comes from the
 * fragment arguments, and the active tab comes from a container view model scoped to the activity.
 * On each tab change or refresh, the two are combined into scope params for this fragment's own
 * view model. That view model's celebration state then drives the refresh spinner, the empty-state
 * view and the adapter contents. URL events are parsed into a card id and path and passed back to
 * the view model to open.
 */
package com.valbemex.client.osiris.celebrations.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valbemex.client.activity.celebrations.CelebrationsAdapter
import com.valbemex.client.databinding.FragmentUpcomingCelebrationsBinding
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.core.EventObserver
import app.newsfeed2.CardDetailsSpecification as CelebrationLink
import app.model3.Celebration2 as CelebrationListItem
import celebrations.CelebrationsSpecification as CelebrationsScopeParams
import recycler.RecyclerViewSupport
import app.api.DeepLinkService as CelebrationUrlUtils

@AndroidEntryPoint
internal class CelebrationsListFragment : Hilt_CelebrationsListFragment(),
    CelebrationsAdapter.Listener, RecyclerViewSupport.RecyclerViewReadyListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held between view
     * lifecycles, which is why every access goes through a safe call.
     */
    private var binding: FragmentUpcomingCelebrationsBinding? = null

    private var adapter: CelebrationsAdapter? = null

    private val containerViewModel by activityViewModels<CelebrationsContainerViewModel>()

    private val viewModel: CelebrationsViewModel by viewModels()

    /**
     * Stays null if the argument is absent; refresh and tab changes then do nothing.
     */
    private var celebrationModule: String? = null

    /**
     * Keeps the last loaded list so the adapter built in onViewCreated after the view is recreated
     * starts with it.
     */
    private var items: List<CelebrationListItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        celebrationModule = arguments?.getString("CelebrationModule")

        val binding = FragmentUpcomingCelebrationsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is tied to the destroyed RecyclerView, so it is dropped and rebuilt with the
        // next view.
        adapter = null
        binding = null
    }

    override fun onRecyclerViewReady(recyclerView: RecyclerView) {
    }

    override fun onRefresh() {
        // Without a current tab value nothing is requested.
        containerViewModel.filter.value?.let { activeTab ->
            val model = viewModel
            celebrationModule?.let { celebrationModule ->
                model.onRefresh(CelebrationsScopeParams(celebrationModule, activeTab))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.pullToRefresh?.setOnRefreshListener(this)
        adapter = CelebrationsAdapter(items, listener = this)
        binding?.upcomingCelebrations?.apply {
            layoutManager = LinearLayoutManager(this@CelebrationsListFragment.context)
            adapter = this@CelebrationsListFragment.adapter
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, matching
        // the binding being cleared.
        containerViewModel.filter.observe(viewLifecycleOwner, ::onActiveTabChange)
        viewModel.celebrations.observe(viewLifecycleOwner, ::onCelebrationsUpdate)
        // One-shot events: each URL is handled only once
        viewModel.celebrationUrl.observe(viewLifecycleOwner, EventObserver<String> { onCelebrationUrl(it) })
    }

    /**
     * Called by the adapter listener and by URL events; a null URL is ignored.
     */
    override fun onCelebrationUrl(url: String?) {
        url?.let {
            val parsedURL = Uri.parse(it)
            viewModel.openCelebration(
                CelebrationLink(
                    CelebrationUrlUtils.getCardId(parsedURL),
                    CelebrationUrlUtils.getCardPath(parsedURL)
                )
            )
        }
    }

    private fun onActiveTabChange(activeTab: String) {
        celebrationModule?.let { celebrationModule ->
            viewModel.activateTab(CelebrationsScopeParams(celebrationModule, activeTab))
        }
    }

    private fun onCelebrationsUpdate(celebrationsState: CelebrationsState) {
        // Loading shows the spinner, while Loaded and Error both hide it.
        when (celebrationsState) {
            is CelebrationsState.Loading -> {
                binding?.pullToRefresh?.isRefreshing = true
            }
            is CelebrationsState.Loaded -> {
                binding?.pullToRefresh?.isRefreshing = false
                // Visibility follows the state's isEmpty flag, not the size of the items list.
                binding?.upcomingCelebrationsEmptyState?.visibility =
                    if (celebrationsState.isEmpty) View.VISIBLE else View.GONE

                items = celebrationsState.items
                adapter?.update(items)
            }
            is CelebrationsState.Error -> {
                binding?.pullToRefresh?.isRefreshing = false
            }
        }
    }

    companion object {
        const val startIndex = 0
    }
}
