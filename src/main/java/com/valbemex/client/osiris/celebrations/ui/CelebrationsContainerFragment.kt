/*
 * Hosts the celebrations tabs. It inflates the view binding, uses a view model from the activity's
 * scope, and turns each selected tab into a filter pair that goes to the view model and into the
 * sub-header. Tab selection only finds a filter after onViewCreated has filled tabFilters.
 * onViewCreated also registers the count observers that set number badges on the matching tabs.
 * The calendar menu item exists only while the view is resumed, and the binding is cleared in
 * onDestroyView, so the null-safe view updates do nothing after that.
 */
package com.valbemex.client.osiris.celebrations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.osiris.updateAppBar
import celebrationpage.CelebrationPageViewModel
import com.valbemex.client.R
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCelebrationsContainerBinding
import java.util.LinkedHashMap
import java.util.Objects
import javax.inject.Inject
import labels.LabelProvider
import pool.NameEntry as ValuePair

@AndroidEntryPoint
class CelebrationsContainerFragment : Hilt_CelebrationsContainerFragment() {

    @Inject
    lateinit var viewModelFactory: CelebrationPageViewModel.Factory

    /**
     * Resolved lazily from the activity's store, creation extras and default factory, so every
     * caller in this activity scope gets the same view model instance.
     */
    val viewModelDelegate = createViewModelLazy(
        CelebrationsContainerViewModel::class,
        ViewModelStoreSupplier(this),
        CreationExtrasSupplier(this),
        ViewModelFactorySupplier(this)
    )

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentCelebrationsContainerBinding? = null
    /**
     * Set by onPrepareMenu to the calendar item it makes visible.
     */
    var menuItem: MenuItem? = null

    // Filters keyed by Objects.hash of their filter key.
    val tabFilters = LinkedHashMap<Int, ValuePair<String, String>>()

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Sets the index first, then finds the filter by hashing the tab's content description. A
        // description of "My Team" hashes to the same key stored in onViewCreated and selects that
        // pair. Any other description finds nothing, so only the index changes.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                getViewModel().setFilterIndex(tab.position)

                val filter = tabFilters[Objects.hash(it.contentDescription?.toString())]
                filter?.let { it1 ->
                    getViewModel().setFilter(it1)
                    bindHeader(it1.second)
                    // The spinner stays visible until hideLoadingIndicator is called.
                    binding?.celebrationsLoadingProgress?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager attaches it itself.
        binding =
            FragmentCelebrationsContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, so the binding does not outlive the view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is reapplied whenever this fragment returns to the
        // foreground.
        updateAppBar {
            title = getString(R.string.upcoming_celebrations_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val myTeamTabTitle = resources.getString(R.string.upcoming_celebration_filter_team)
        val myHierarchyTabTitle = LabelProvider.getHierarchyLabel()
        val filterAll = resources.getString(R.string.upcoming_celebration_filter_all)
        val programFilter = ValuePair("Program", filterAll)
        // The header starts with the "all" label, matching the "Program" filter that is set as the
        // default next.
        bindHeader(filterAll)

        getViewModel().filter.value = "Program"

        // Insertion order fixes the tab indexes that getFilter returns: Program 0, My Team 1, My
        // Hierarchy 2.
        tabFilters[Objects.hash("Program")] = programFilter
        tabFilters[Objects.hash("My Team")] =
            ValuePair("My Team", myTeamTabTitle)
        tabFilters[Objects.hash("My Hierarchy")] =
            ValuePair("My Hierarchy", myHierarchyTabTitle)

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and the
        // binding!! in its handler never runs after onDestroyView.
        getViewModel().teamCount.observe(
            viewLifecycleOwner,
            FunctionObserver(::onTeamCountUpdated)
        )
        getViewModel().hierarchyCount.observe(
            viewLifecycleOwner,
            FunctionObserver(::onHierarchyCountUpdated)
        )
        getViewModel().programCount.observe(
            viewLifecycleOwner,
            FunctionObserver(::onProgramCountUpdated)
        )

        // Tied to viewLifecycleOwner at RESUMED, so the menu is added when the view resumes and
        // removed once it drops below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                menuItem = menu.findItem(R.id.celebrationCalendar).apply {
                    isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.celebrationCalendar -> {
                        findNavController().navigate(R.id.celebrationsCalendarFragment)
                        return true
                    }

                    // Home is forwarded to the back dispatcher, but the method still reports
                    // false.
                    android.R.id.home -> requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Copies the configuration's layout direction so the pager follows right-to-left locales.
        binding?.celebrationsViewPager?.layoutDirection =
            requireContext().resources.configuration.layoutDirection

        // Both values are reset to empty each time the view is created.
        getViewModel().onContent.value = ""
        getViewModel().offContent.value = ""
    }

    fun hideLoadingIndicator() {
        binding?.celebrationsLoadingProgress?.visibility = View.GONE
    }

    /**
     * Maps a known tab key to its localized title. An unknown key gives an empty string.
     */
    fun getTabTitle(tabItem: String): String = when (tabItem) {
        "Service Awards" -> getString(R.string.upcoming_celebration_anniversaries_tab)
        "Birthday" -> getString(R.string.upcoming_celebration_birthdays_tab)
        else -> ""
    }

    /**
     * A count of "7" sets the badge to 7, while null or text such as "n/a" sets it to 0. The badge
     * is created on first use. If the key were absent, getFilter would give -1, getTabAt would
     * return null, and nothing would be set.
     */
    fun onTeamCountUpdated(count: String?) {
        binding!!.celebrationTabs.getTabAt(getFilter("My Team"))?.orCreateBadge?.number =
            count?.toIntOrNull() ?: 0
    }

    fun onHierarchyCountUpdated(count: String?) {
        binding!!.celebrationTabs.getTabAt(getFilter("My Hierarchy"))?.orCreateBadge?.number =
            count?.toIntOrNull() ?: 0
    }

    fun onProgramCountUpdated(count: String?) {
        binding!!.celebrationTabs.getTabAt(getFilter("Program"))?.orCreateBadge?.number =
            count?.toIntOrNull() ?: 0
    }

    /**
     * Sets the text and a formatted accessibility description, then applies a fixed default icon
     * with a grey fill.
     */
    fun bindHeader(
        headerText: String,
    ) {
        binding?.subHeader?.apply {
            subHeaderText.text = headerText
            subHeaderText.contentDescription = String.format(
                getString(R.string.text_heading_accessibility),
                headerText
            )

            roundIcon.setDefaultImageResId(2131231222)
            roundIcon.setResourceFillColour(R.color.grey65)
        }
    }

    /**
     * The first call triggers the lazy lookup, which needs the fragment to be attached to an
     * activity.
     */
    fun getViewModel(): CelebrationsContainerViewModel = viewModelDelegate.value

    /** The tab of a filter key: the tabs follow tabFilters' order (Program, My Team, My Hierarchy). */
    fun getFilter(filterKey: String): Int = tabFilters.keys.indexOf(Objects.hash(filterKey))

    companion object {
        const val FIRST_TAB = 0
    }
}
