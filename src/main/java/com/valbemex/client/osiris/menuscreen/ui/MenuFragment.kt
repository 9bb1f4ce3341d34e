/*
 * Builds a menu screen from the current member's settings and shows it in a RecyclerView. The
 * header stays at index 0 of sections and one list section follows it. onViewCreated clears and
 * refills primaryItems and secondaryItems, and addSection joins them into that list section. It
 * then hooks up LiveData observers that swap the header's loading flag and refresh member,
 * profile, approvals and token data. A scroll listener tracks whether the list sits at its top and
 * shows or hides a shadow view to match.
 */
package com.valbemex.client.osiris.menuscreen.ui

import adapter.AnnouncementListAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.di2.MainApplication
import app.approvals.ApprovalsViewModel
import databinding.FragmentMenuBinding as FrameCardBinding
import com.valbemex.client.R
import com.valbemex.client.graphql.CustomContentsByMemberQuery
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell
import app.core.EventObserver
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.DialogHelper
import factory.ItemViewFactory
import jsonmodel.JsonModel
import menu.MenuActionHandler
import menu.MenuEventHandler
import menu.MenuItemsUpdater
import menu.ProfileImageUpdater
import menu.TokenStateHandler
import org.json.JSONException
import org.json.JSONObject
import app.osiris.OsirisUiUtils
import app.portal.MenuItem2
import app.menu.repository.BaseSpecification
import app.menu.repository.HeaderSpecification
import app.menu.repository.MenuItemSpecification
import app.menu.repository.MenuListSpecification
import app.update.AppUtils

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {
    /**
     * Section list given to the adapter: the header at index 0, then the menu list added by
     * addSection. The observers below replace index 0 in place.
     */
    @JvmField val sections = ArrayList<BaseSpecification>()
    /**
     * Set in onViewCreated, so addSection and anything that touches the adapter must run only
     * after that point.
     */
    lateinit var menuAdapter: AnnouncementListAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    @JvmField var binding: FrameCardBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share the same instance.
     */
    val menuViewModel: MenuViewModel by activityViewModels()
    val deepLinkViewModel: DeepLinkViewModel by activityViewModels()
    val containerViewModel: OsirisContainerViewModel by activityViewModels()

    @JvmField val primaryItems = ArrayList<MenuItemSpecification>()
    private val secondaryItems = ArrayList<MenuItemSpecification>()


    /**
     * True while the list is scrolled to its top; updateShadowVisibility hides the shadow in that
     * state.
     */
    private var atTop = true
    /**
     * Passed to canScrollVertically, where a negative value tests whether the list can still
     * scroll up; false means it is at the top.
     */
    private val scrollDirection = -1

    @JvmField var menuItemLimit = 15

    /**
     * Empties the cookie store before leaving, commits pending fragment work through the helper,
     * then restarts at the splash screen with the current activity intent.
     */
    fun logout() {
        MainApplication.cookieStore.removeAll()
        DialogHelper.commitPendingFragments(parentFragmentManager)
        IntentNavigator
            .startSplash(requireActivity(), requireActivity().intent)
    }


    /**
     * Joins primary items and then secondary items into one new list, so later edits to either
     * field do not change the stored section. With only the header present, the size becomes 2 and
     * position 1 is notified.
     */
    fun addSection() {
        sections.add(MenuListSpecification(ArrayList(primaryItems + secondaryItems)))
        menuAdapter.notifyItemChanged(sections.size - 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_menu, container, false)

        binding = view.let {
            FrameCardBinding.bind(it)
        }
        // Not null here because it was assigned on the line above.
        return (binding as FrameCardBinding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sets both triggers again on every resume, so whatever watches them is notified each time
        // the screen comes back, not only the first time.
        menuViewModel.currentMemberTrigger.value = ""
        menuViewModel.tokenDataTrigger.value = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the root follow the configured layout direction, for example right-to-left
        // locales.
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection
        OsirisUiUtils.updateAppBar(this) {
            shouldAppBarVisible = false
            shouldSeamVisible = false
        }

        // LiveData delivers values only once the view lifecycle has started, after this method has
        // put the header in sections. This observer never calls notifyItemChanged itself, so
        // header changes made here appear on the next refresh of position 0.
        menuViewModel.customResourceLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> sections[0] = HeaderSpecification(true)
                is Success -> {
                    // When the data or its edges are null, an empty list is still stored on the
                    // member below.
                    val customResourceData = (state.data as CustomContentsByMemberQuery.Data?)
                    val customContentItems: ArrayList<JSONObject> = ArrayList()
                    customResourceData?.customContentsByMember?.edges?.forEach { menuItem ->
                        val item: JSONObject = MenuItem2()
                        // Built from the node uuid, so a uuid of abc gives "/custom_content/abc".
                        val url = "/custom_content/${menuItem?.node?.uuid}"
                        val title = menuItem?.node?.titleLocale
                        val isExternalURL = false

                        // put can throw JSONException; the error is printed and the item is still
                        // added with whatever keys it got.
                        try {
                            item.put("url", url)
                            item.put("title", title)
                            item.put("isExternalURL", isExternalURL)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        customContentItems.add(item)
                    }
                    // Replaces the member's whole list rather than adding to it.
                    MainApplication.currentMember.customContentItems = customContentItems
                }
                is GenericFailure -> sections[0] = HeaderSpecification(false)
            }
        }

        val itemViewFactory = ItemViewFactory()
        menuAdapter = AnnouncementListAdapter(itemViewFactory, AppUtils())
        (binding?.secondView as RecyclerView?)?.apply {
            layoutManager = LinearLayoutManager(this@MenuFragment.context)
            adapter = menuAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The first drag away from the top shows the shadow. Once scrolling stops and
                    // the list cannot move further up, the shadow is hidden again.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && atTop) {
                        atTop = false
                        updateShadowVisibility()
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                            scrollDirection
                        )
                    ) {
                        atTop = true
                        updateShadowVisibility()
                    }
                }
            })
        }
        // Fields outlive the view, so without this reset a recreated view would repeat every
        // entry.
        sections.clear()
        // Placeholder header that is not loading, at the index the observers overwrite.
        sections.add(HeaderSpecification(false))
        primaryItems.clear()
        secondaryItems.clear()
        val settings = MainApplication.currentMember
        // Guests get none of the options below that check this flag.
        val showMyTeamOption = !settings.isGuest
        if (settings.hasAllieCheckIn()) {
            primaryItems.add(
                MenuItemSpecification(
                    getString(R.string.allie_checkin_title), R.drawable.ic_menu_icon_check_in, 1
                )
            )
        }
        if (showMyTeamOption && settings.hasMyTeam()) {
            primaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_my_team), R.drawable.ic_menu_icon_my_team, 4
                )
            )
        }

        // Shown when the member has cards or the API client reports card access.
        if ((settings.hasCards() || MainApplication.apiClient.hasCardAccess())) {
            primaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_manage_card),
                    R.drawable.ic_menu_icon_manage_cards,
                    5
                )
            )

        }
        // Hidden by the hide_order_history flag. Otherwise it is always shown without a monetary
        // balance, and with one only if accumulated points are non-zero, so a balance with 0
        // points hides it.
        if (!settings.getBoolean("hide_order_history") && (!settings.hasMonetaryBalance() || settings.getInt(
                "total_points_accumulated"
            ) != 0)
        ) {
            primaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_history),
                    R.drawable.ic_menu_icon_order_history,
                    6
                )
            )
        }
        // The blank entry is added only after a non-empty group; the same entry appears again
        // after the secondary group and before logout.
        if (primaryItems.isNotEmpty()) {
            primaryItems.add(MenuItemSpecification("", 0, 18))
        }
        // Added unconditionally, so the isNotEmpty check further down always passes.
        secondaryItems.add(
            MenuItemSpecification(
                getString(R.string.menu_tray_option_following),
                R.drawable.ic_menu_icon_following,
                2
            )
        )
        if (showMyTeamOption) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.my_team_newsfeed_title),
                    R.drawable.ic_menu_icon_team_newsfeed,
                    3
                )
            )
        }
        if (showMyTeamOption && MainApplication.getBooleanPref(".isAexpAnnouncementAvailable")) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_announcements),
                    R.drawable.ic_menu_icon_announcements,
                    9
                )
            )
        }
        if (showMyTeamOption && settings.hasCelebrations()) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_celebrations),
                    R.drawable.ic_menu_icon_celebrations,
                    10
                )
            )
        }

        // A single program with a non-empty title is labeled with that title. Two programs, or one
        // untitled program, get the generic awards label.
        if (showMyTeamOption && settings.programAwardList.isNotEmpty()) {
            val item: String =
                if (settings.programAwardList.size == 1 && !TextUtils.isEmpty((settings.programAwardList[0] as MenuItem2).title)) {
                    settings.programAwardList[0].title
                } else {
                    getString(R.string.menu_tray_option_awards)
                }
            secondaryItems.add(
                MenuItemSpecification(
                    item, R.drawable.ic_menu_icon_award_nominations, 8
                )
            )
        }
        // Adds one entry per campaign group, labeled with the group name; all of them share the
        // same icon and type.
        settings.campaignGroups.forEach { campaignGroup ->
            secondaryItems.add(
                MenuItemSpecification(
                    campaignGroup.name, R.drawable.ic_menu_icon_campaigns, 11
                )
            )
        }
        if (showMyTeamOption) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_resources),
                    R.drawable.ic_menu_icon_resources,
                    12
                )
            )
        }
        // Shown only while the API client's refreshing flag is true.
        if (MainApplication.apiClient.refreshing) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_connections), R.drawable.ic_connections, 13
                )
            )
        }
        // Set when any module's account allows budget requests and at least one of its spend
        // accounts has can_request_more_budget set to "Y".
        var requestMoreModule = false
        settings.modules.forEach { module ->
            try {
                val accounts = settings["accounts"] as JSONObject
                // Throws JSONException when the module has no account; the catch below then skips
                // just that module.
                val account = accounts.getJSONObject(module.modulePk)
                if ((account["allow_budget_request"]).equals("Y")) {
                    val budgetAccounts = account.getJSONArray("available_spend_accounts")
                    for (i in 0 until budgetAccounts.length()) {
                        val value = budgetAccounts.getJSONObject(i)
                            .getString("can_request_more_budget")
                        if (value.equals("Y")) {
                            requestMoreModule = true
                            // Leaves only the inner loop; the remaining modules are still checked
                            // even though the result can no longer change.
                            break
                        }
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (requestMoreModule) {
            secondaryItems.add(
                MenuItemSpecification(
                    getString(R.string.menu_tray_option_request_more_points),
                    R.drawable.ic_request_more_points,
                    14
                )
            )
        }


        if (secondaryItems.isNotEmpty()) {
            secondaryItems.add(MenuItemSpecification("", 0, 18))
        }
        // Settings, help, the blank entry and logout are always the final four entries, whatever
        // else was added.
        secondaryItems.add(
            MenuItemSpecification(
                getString(R.string.menu_tray_option_settings), R.drawable.ic_osiris_menu_settings, 15
            )
        )
        secondaryItems.add(
            MenuItemSpecification(
                getString(R.string.menu_tray_option_help), R.drawable.ic_osiris_menu_help, 16
            )
        )
        secondaryItems.add(MenuItemSpecification("", 0, 18))
        secondaryItems.add(
            MenuItemSpecification(
                getString(R.string.menu_tray_option_logout), R.drawable.ic_menu_icon_logout, 17
            )
        )
        addSection()

        // Created with this fragment as owner and a plain factory, so it is not shared with the
        // activity the way the other view models are.
        val approvalsViewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(ApprovalsViewModel::class.java)
        val approvalConfigs = approvalsViewModel.loadApprovalConfigs()
        // The updater receives this fragment and runs on each approval config value.
        val updateMenuItems = MenuItemsUpdater(approvalsViewModel, this)
        approvalConfigs.observe(
            viewLifecycleOwner, updateMenuItems
        )

        val mNext = ProfileImageUpdater(this)
        menuViewModel.profileLive.observe(
            viewLifecycleOwner, Observer(mNext)
        )
        // The profile result reaches ProfileImageUpdater through the observer above.
        menuViewModel.requestProfile(MainApplication.currentMember.getPk())
        (binding?.firstView as OsirisMenuHeaderCell?)?.bindContent()
        // Passes the same mutable list the observers edit in place, which is why they call
        // notifyItemChanged afterwards.
        menuAdapter.submitList(sections as List<Any>)
        val intentNavigator = ServiceLocator.getService(
            IntentNavigator::class.java
        )

        (binding?.firstView as OsirisMenuHeaderCell?)?.onItemClickEvent =
            MenuActionHandler(this@MenuFragment)

        // Item clicks go to this handler together with the navigator taken from the service
        // locator.
        menuAdapter.eventHandler = MenuEventHandler(this@MenuFragment, intentNavigator)
        // On Success, the member is updated from the returned JSON before the header is rebound.
        // In every state, the header cell is rebound and position 0 is notified.
        menuViewModel.currentMemberLive.observe(
            viewLifecycleOwner, EventObserver { state ->
                when (state) {
                    is Loading -> sections[0] = HeaderSpecification(true)
                    is Success<*> -> {
                        val settings2: JsonModel = state.data as JsonModel
                        MainApplication.currentMember.updateFromJson(settings2)
                        sections[0] = HeaderSpecification(false)
                    }

                    is GenericFailure -> sections[0] = HeaderSpecification(false)
                }
                (binding?.firstView as OsirisMenuHeaderCell?)?.bindContent()
                menuAdapter.notifyItemChanged(0)
            })

        menuViewModel.tokenDataLive.observe(
            viewLifecycleOwner, EventObserver(TokenStateHandler(this@MenuFragment))
        )
        // Applies the current atTop value, which keeps its old value from before any view
        // recreation.
        updateShadowVisibility()
    }

    private fun updateShadowVisibility() {
        (binding?.thirdView as ImageView?)?.visibility = if (atTop) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Static so Java callers can build the approvals entry, type 7, without an instance;
         * nothing in this class adds it.
         */
        @JvmStatic
        fun createApprovalsItem(fragment: MenuFragment): MenuItemSpecification =
            MenuItemSpecification(
                fragment.getString(R.string.menu_tray_option_approvals),
                R.drawable.ic_menu_icon_approval_centre,
                7
            )

    }
}
