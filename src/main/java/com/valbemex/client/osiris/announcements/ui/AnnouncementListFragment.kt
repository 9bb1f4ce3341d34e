/*
 * Shows a paged list of announcements in a RecyclerView and asks the view model for more pages as
 * the user scrolls. onCreateView builds the view binding by hand. onViewCreated wires the adapter,
 * the endless-scroll helper and an observer on the view model's announcement stream, then posts a
 * first query specification. Each later page is requested by loadMore, which writes a new
 * specification carrying the last page's end cursor. The view model fetches on every specification
 * it receives, so writing one is what triggers a load.
 */
package com.valbemex.client.osiris.announcements.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AnnouncementListAdapter
import adapter.Diffable
import app.announcements.AnnouncementItemClickListener
import app.announcements.AnnouncementListObserver
import app.ui.binding.EmptyStateBinding
import app.ui.binding.AnnouncementListBinding
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel
import app.newsfeed2.AnnouncementsSpecification
import app.osiris.OsirisUiUtils
import app.recycler.EndlessScrollListener
import support.DiffCallback
import support.ViewTypeProvider

class AnnouncementListFragment : Hilt_AnnouncementListFragment(),
    EndlessScrollListener.LoadMoreListener {
    val viewModel: AnnouncementViewModel by viewModels()

    lateinit var announcementListAdapter: AnnouncementListAdapter
    @JvmField
    var paginationHelper: EndlessScrollListener? = null
    @JvmField
    var binding: AnnouncementListBinding? = null
    @JvmField
    var announcements: List<Diffable> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_osiris_announcement_list, container, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.announcementListRecyclerView
        val recyclerView = view.findViewById<RecyclerView>(id)
        // Each required view is looked up in turn, with id updated just before the lookup. When a
        // lookup fails, control falls through to the throw below, which names exactly the view
        // that was missing.
        if (recyclerView != null) {
            id = R.id.announcementListSpinner
            val spinner = view.findViewById<TestableProgressBar>(id)
            if (spinner != null) {
                id = R.id.emptyView
                val emptyView = view.findViewById<View>(id)
                if (emptyView != null) {
                    val emptyStateBinding = EmptyStateBinding.bind(emptyView)
                    id = R.id.paginationLoading
                    val paginationLoading = view.findViewById<TestableProgressBar>(id)
                    if (paginationLoading != null) {
                        val uiBinding = AnnouncementListBinding(
                            view as ConstraintLayout,
                            recyclerView,
                            spinner,
                            emptyStateBinding.root,
                            paginationLoading
                        )
                        binding = uiBinding
                        return uiBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the fragment keeps no views after its view is gone. Any code reading
        // binding or paginationHelper must handle null until the next onCreateView.
        binding = null
        paginationHelper = null
    }

    override fun onResume() {
        super.onResume()

        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.announcements_label)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val diffCallback = DiffCallback()
        val viewTypeProvider = ViewTypeProvider()
        announcementListAdapter = AnnouncementListAdapter(
            factory = diffCallback,
            resolver = viewTypeProvider
        )

        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = announcementListAdapter
            // The fragment is passed as the helper's LoadMoreListener, which is how loadMore gets
            // called.
            paginationHelper = EndlessScrollListener(this@AnnouncementListFragment, recyclerView)
        }

        // The observer is bound to viewLifecycleOwner, so updates stop with the view rather than
        // with the fragment. Each Loading, Success or failure value is handed to the observer.
        val announcementListObserver = AnnouncementListObserver(this)
        viewModel.announcementsObservable.observe(
            viewLifecycleOwner
        ) { resource -> announcementListObserver(resource) }

        announcementListAdapter.setOnItemClickListener(AnnouncementItemClickListener(this))

        // The first query starts only when the fragment's list is empty. The view model's
        // accumulated list is reset first, then a specification is posted with page size 25,
        // expired announcements included and dismissed ones excluded; posting it makes the view
        // model fetch and emit.
        if (announcements.isEmpty()) {
            viewModel.announcements = ArrayList()
            viewModel.specifications.value = AnnouncementsSpecification(
                25, "", "", true, false
            )
        }

    }

    /**
     * This shows the bottom spinner and posts the next page's specification only while pageInfo
     * reports a next page. The new specification copies page size, uuid and both flags from the
     * current one and swaps in pageInfo.endCursor. If no current specification exists, the same
     * defaults as the first request are used.
     */
    override fun loadMore(recyclerView: RecyclerView) {
        if (viewModel.pageInfo.hasNextPage) {
            binding?.paginationLoading?.let { it.visibility = View.VISIBLE }
            if (viewModel.pageInfo.hasNextPage) {
                val spec = viewModel.specifications.value?.let { spec ->
                    AnnouncementsSpecification(
                        spec.pageSize,
                        viewModel.pageInfo.endCursor,
                        spec.uuid,
                        spec.includeExpired,
                        spec.includeDismissed
                    )
                }
                    ?: AnnouncementsSpecification(
                        25, "", "", true, false
                    )
                viewModel.specifications.value = spec
            }
        }
    }

    companion object {
        /*
      Show the empty text and hide the loading indicators.
       */
        @JvmStatic
        fun showEmptyState(fragment: AnnouncementListFragment) {
            // Nothing happens if the view is already destroyed. The binding holds only the
            // empty-state root view, so it is bound again here to reach its text.
            fragment.binding?.run {
                spinner.visibility = View.GONE
                emptyStateBinding.visibility = View.VISIBLE
                EmptyStateBinding.bind(emptyStateBinding).emptyStateText.text =
                    fragment.getString(
                        R.string.announcement_no_announcements
                    )
                paginationLoading.let { OsirisUiUtils.hide(it) }
            }
        }
    }
}
