/*
 * Shows a tab strip paired with a ViewPager2 whose two pages list users, and starts on a chosen
 * page. bindAdapter drives the setup in order: it sets the adapter, keeps every page alive,
 * colours the indicator, registers a listener that recolours tab titles, and attaches a
 * TabLayoutMediator. Only after this can it move to the second page. TabConfigurator receives the
 * tab data and this layout to build each tab. The nested data classes carry the starting page and
 * the chosen social tab into this flow.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di2.MainApplication
import com.valbemex.client.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ListOfUsersWithTwoTabsBinding
import app.newsfeed4.TabConfigurator
import quavenix.TwoTabsPagerAdapter
import app.osiris.getAppBarColor

class OsirisListOfUsersWithTwoTabsLayout(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    val binding =
        ListOfUsersWithTwoTabsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * currentFragment selects the starting behaviour and is also handed to TabConfigurator;
     * socialCountData carries the counts and the selected tab.
     */
    data class ListOfUsersWithTwoTabsData(@JvmField val currentFragment: Int, @JvmField val socialCountData: SocialCountData)

    enum class SocialCountTab {
        LOVE,
        BOOST
    }

    /**
     * By default the counts are empty and LOVE is the selected tab.
     */
    data class SocialCountData(
        @JvmField val counts: List<Pair<SocialCountTab, Int>> = emptyList(),
        @JvmField val currentTabSelected: SocialCountTab = SocialCountTab.LOVE
    )

    companion object {
        const val INITIAL_TAB = 0
        const val DEFAULT_VALUE = 0
    }

    init {
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
    }

    fun bindAdapter(adapter: TwoTabsPagerAdapter, tabData: ListOfUsersWithTwoTabsData) {

        // The adapter must be set before the mediator is attached below, because TabLayoutMediator
        // reads tabs from the pager's adapter.
        binding.viewPager.adapter = adapter

        val countTabs = adapter.itemCount

        // Keeps as many pages built off screen as there are items, so with two items neither page
        // is rebuilt when switching. The adapter must have at least one item, because ViewPager2
        // rejects a limit of zero.
        binding.viewPager.offscreenPageLimit = countTabs


        // Read once here for the indicator, while the unselected-tab listener reads the colour
        // again on each event.
        val colorIndicator = getAppBarColor()

        binding.tabLayout.run {

            // Change the indicator color
            setSelectedTabIndicatorColor(colorIndicator)

            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.let {
                        // The title is looked up by id inside the tab's custom view, so tabs
                        // without a custom view or without that TextView keep their colour.
                        val textItem = it.findViewById<TextView>(R.id.title)
                        textItem?.setTextColor(
                            ContextCompat.getColor(MainApplication.instance, R.color.grey74)
                        )
                    }
                }

                // Reselecting the current tab changes nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val textItem = it.findViewById<TextView>(R.id.title)
                        textItem?.setTextColor(getAppBarColor())
                    }
                }
            })
        }


        // Each call adds another tab listener and attaches a new mediator, so bindAdapter is meant
        // to run once per layout.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigurator(tabData.currentFragment, this, tabData)
        ).attach()

        // Only the second fragment type may start on the second tab
        if (tabData.currentFragment == 1) {
            // Example: currentFragment 1, two items and currentTabSelected LOVE move the pager to
            // index 1 with a smooth scroll. With BOOST, or with a single item, the pager stays on
            // its current page.
            if (adapter.itemCount > 1 && tabData.socialCountData.currentTabSelected == SocialCountTab.LOVE) {
                try {
                    // Any exception here leaves the pager on the page it was already showing.
                    binding.viewPager.setCurrentItem(1, true)
                } catch (e: Exception) {
                    // Failures while switching the page are ignored
                }
            }
        }
    }
}
