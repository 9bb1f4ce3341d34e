/*
 * Handles clicks on the menu screen. Given a clicked view and its data, it either routes a menu
 * item specification by its type or handles two string keys, one for the points-to-award page and
 * one for token redemption. A menu item can lead to a navigation action, an activity, a content
 * request or logout. Most item branches store an event code in the fragment's menuItemLimit, and
 * one check after the switch reports that code to analytics and resets it. The fragment supplies
 * navigation, view models, resources and the fragment manager, while member and program data come
 * from MainApplication's static fields.
 */
package menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.TokenProviderConfig;
import androidx.appcompat.widget.l_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvents;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.AnnouncementMenuEvent;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.campaign.CampaignGroup;
import app.member.requests.FetchCustomResourceSpecification;
import app.core.Event;
import app.di2.MainApplication;
import app.locale.LocaleManager;
import app.member2.CurrentMember;
import app.menu.repository.MenuItemSpecification;
import app.network.RequestDispatcher;
import app.osiris.OsirisUiUtils;
import app.portal.MenuItem2;
import app.settings.FragmentResultCallback;
import app.shop.ui2.ProductNavEvent;
import featureflag.service.FeatureFlags;
import com.amplitude.android.Amplitude;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.components.dialog.ProgressDialog;
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.webViewFragments.ReloadableCardPagesKt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import enums.EventTypes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A two-argument Kotlin function object, so it can serve as a (View, Any) click callback; it holds
 * no state besides the fragment and the navigator.
 */
public final class MenuEventHandler extends Lambda implements Function2 {
    public final MenuFragment fragment;
    /**
     * Only null-checked in the award, campaign and content branches; every launch there goes
     * through static IntentNavigator methods.
     */
    public final IntentNavigator navigator;

    public MenuEventHandler(MenuFragment menuFragment, IntentNavigator intentNavigator) {
        super(2);
        this.fragment = menuFragment;
        this.navigator = intentNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        View view = (View) obj;
        // The view must be non-null but is otherwise unused; all routing depends on the data
        // argument, which must also be non-null.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(obj2, "data");
        boolean z = obj2 instanceof MenuItemSpecification;
        MenuFragment menuFragment = this.fragment;
        if (z) {
            MenuItemSpecification menuItemSpecification = (MenuItemSpecification) obj2;
            // The switch uses the position EventTypes.ordinal returns for the item's type; any
            // value outside 0 to 16 hits default and only reaches the analytics check below.
            int itemIndex = EventTypes.ordinal(menuItemSpecification.menuItemType);
            IntentNavigator intentNavigator = this.navigator;
            switch (itemIndex) {
                case 0:
                    int i = MenuFragment.DEFAULT_INDEX;
                    // Passes a fixed action to OsirisUiUtils.removeMenuItem along with the result
                    // of l_2.n; most destination cases follow this pattern and differ only in the
                    // action id and the event code they store.
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_to_checkInWebView));
                    // Example: 11 stays here until the check after the switch reports event 11 and
                    // sets the field back to 15.
                    menuFragment.menuItemLimit = 11;
                    break;
                case 1:
                    int i2 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_followContainerFragment));
                    menuFragment.menuItemLimit = 4;
                    break;
                case 2:
                    int i3 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_myTeamNewsfeedFragment));
                    break;
                case 3:
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_myTeamFragment));
                    break;
                case 4:
                    NavController cardNavController = l_2.n(menuFragment);
                    // Unlike the plain actions, this one carries an argument: the default card URL
                    // is stored under uriData, and getArguments later copies it into the Bundle.
                    ReloadableCardWebArgs cardWebArgs = new ReloadableCardWebArgs();
                    String uriData = ReloadableCardPagesKt.defaultCardUrl();
                    cardWebArgs.arguments.put("uriData", uriData);
                    OsirisUiUtils.removeMenuItem(cardNavController, cardWebArgs);
                    break;
                case 5:
                    int i4 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_to_orderHistoryWebFragment));
                    menuFragment.menuItemLimit = 7;
                    break;
                case 6:
                    FragmentActivity requireActivity = menuFragment.requireActivity();
                    Intent intent = new Intent(requireActivity, ApprovalContainerActivity.class);
                    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an approval activity
                    // already in the task is brought forward instead of being stacked again.
                    intent.addFlags(131072);
                    IntentNavigator.startActivity(requireActivity, intent);
                    break;
                case 7:
                    Intrinsics.checkNotNullExpressionValue(intentNavigator, "serviceManager");
                    int i5 = MenuFragment.DEFAULT_INDEX;
                    CurrentMember currentMember = MainApplication.currentMember;
                    // A single award group with at most one entry opens directly, otherwise the award list is shown.
                    if (currentMember.getAwardMenus().size() == 1 && ((MenuItem2) currentMember.getAwardMenus().get(0)).getChildren().size() <= 1) {
                        // Example: one group with no children opens the group itself, and one
                        // group with one child opens that child; two groups, or one group with two
                        // children, go to the selector.
                        if (((MenuItem2) currentMember.getAwardMenus().get(0)).getChildren().isEmpty()) {
                            IntentNavigator.startProgramMenuContent(menuFragment.requireActivity(), (MenuItem2) currentMember.getAwardMenus().get(0));
                            break;
                        }
                        IntentNavigator.startProgramMenuContent(menuFragment.requireActivity(), (MenuItem2) ((MenuItem2) currentMember.getAwardMenus().get(0)).getChildren().get(0));
                        break;
                    }
                    IntentNavigator.startProgramMenuSelector(menuFragment.requireActivity(), menuFragment.getString(R.string.awards_title), "award");
                    break;
                case 8:
                    int i6 = MenuFragment.DEFAULT_INDEX;
                    Ampli ampli = Analytics.ampli;
                    // The announcement event goes to Ampli before navigation, in addition to code
                    // 8, which is reported after the switch.
                    Ampli.track(ampli, new AnnouncementMenuEvent(0));
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_announcementListFragment));
                    menuFragment.menuItemLimit = 8;
                    break;
                case 9:
                    int i7 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.navigate_to_upcomingCelebrationsFragment));
                    menuFragment.menuItemLimit = 5;
                    break;
                case 10:
                    Intrinsics.checkNotNullExpressionValue(intentNavigator, "serviceManager");
                    int i8 = MenuFragment.DEFAULT_INDEX;
                    // The campaign group is looked up by the item's name; when none matches, the
                    // click does nothing and stores no event code.
                    CampaignGroup portalLink = MainApplication.currentMember.findCampaignGroup(menuItemSpecification.itemName);
                    if (portalLink != null) {
                        FragmentActivity portalActivity = menuFragment.requireActivity();
                        IntentNavigator.startActivity(portalActivity, IntentNavigator.createCampaignSelectIntent(portalActivity, portalLink, null));
                    }
                    break;
                case 11:
                    Intrinsics.checkNotNullExpressionValue(intentNavigator, "serviceManager");
                    int i9 = MenuFragment.DEFAULT_INDEX;
                    MenuViewModel menuViewModel = menuFragment.getMenuViewModel();
                    // postValue hands the spec to this LiveData's observers later, on the main
                    // thread, so the fetch is queued before the selector launch but may run after
                    // it.
                    MutableLiveData<FetchCustomResourceSpecification> staticContentRequests = menuViewModel.customResourceRequest;
                    // Each of the three identifiers is null-checked, so a missing program pk,
                    // member pk or language code throws before anything is posted.
                    String programPk = MainApplication.program.getTheme().getProgramPk();
                    Intrinsics.checkNotNullExpressionValue(programPk, "program.theme.programPk");
                    String memberPk = MainApplication.currentMember.getPk();
                    Intrinsics.checkNotNullExpressionValue(memberPk, "currentMember.pk");
                    String languageCode = LocaleManager.getCurrentUserLanguageCode();
                    Intrinsics.checkNotNullExpressionValue(languageCode, "getCurrentUserLanguageCode()");
                    // The view model's page size fills the spec's numeric slot, passed third,
                    // between the member pk and the language code.
                    int staticContentId = menuViewModel.getPageSize();
                    staticContentRequests.postValue(new FetchCustomResourceSpecification(programPk, memberPk, staticContentId, languageCode));
                    IntentNavigator.startProgramMenuSelector(menuFragment.requireActivity(),
                            menuFragment.getResources().getString(R.string.program_content_title),
                            "staticContent");
                    menuFragment.menuItemLimit = 6;
                    break;
                case 12:
                    int i10 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_to_connectionsFragment));
                    menuFragment.menuItemLimit = 2;
                    break;
                case 13:
                    int i11 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_to_needMorePointsFragment));
                    menuFragment.menuItemLimit = 1;
                    break;
                case 14:
                    int i12 = MenuFragment.DEFAULT_INDEX;
                    OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_settingsFragmentContainer));
                    menuFragment.menuItemLimit = 9;
                    break;
                case 15:
                    int i13 = MenuFragment.DEFAULT_INDEX;
                    NavController contactNavController = l_2.n(menuFragment);
                    // Contact us is reached by deep link rather than by an action id: the program
                    // URI for the /contact_us path is wrapped in a request with no action and no
                    // MIME type.
                    Uri contactUri = app.osiris.OsirisUiUtilsKt.buildProgramUri("/contact_us");
                    contactNavController.navigate(new NavDeepLinkRequest(contactUri, null, null), null, null);
                    menuFragment.menuItemLimit = 10;
                    break;
                case 16:
                    int i14 = MenuFragment.DEFAULT_INDEX;
                    // When the client is null, the session end event is skipped, but logout still
                    // goes ahead.
                    Amplitude analyticsClient = Analytics.ampli.client;
                    if (analyticsClient != null) {
                        analyticsClient.track("session_end");
                    }
                    FragmentManager parentFragmentManager = menuFragment.getParentFragmentManager();
                    ProgressDialog progressDialog = new ProgressDialog();
                    progressDialog.setCancelable(true);
                    progressDialog.show(parentFragmentManager, "com.valbemex.client.components.dialog.ProgressDialog");
                    SessionManager sessionManager = (SessionManager) ServiceLocator.getService(SessionManager.class);
                    RequestDispatcher requestDispatcher = MainApplication.dataStore;
                    FragmentResultCallback callback = new FragmentResultCallback(menuFragment, 1);
                    MenuRefreshHandler refreshHandler = new MenuRefreshHandler(menuFragment);
                    // requireActivity throws if the fragment is detached, so logout is never
                    // started from a detached fragment.
                    menuFragment.requireActivity();
                    // Logout runs through the app data store with two callbacks built around the
                    // fragment; this branch stores no event code.
                    SessionManager.logout(requestDispatcher, callback, refreshHandler);
                    break;
                default:
                    break;
            }
            // Report the pending menu analytics event once; 15 marks that none is pending.
            int i19 = menuFragment.menuItemLimit;
            if (i19 != 15) {
                // Example: after case 12 the field is 2, so event 2 is reported and the field
                // reset, and a later click on an item that sets no code reports nothing.
                AnalyticsEvents.trackMenuItemClick(i19, "AEXP (Android)");
                menuFragment.menuItemLimit = 15;
            }
            unit = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(obj2, "pointsToAwardPage")) {
            OsirisUiUtils.removeMenuItem(l_2.n(menuFragment), new ActionOnlyNavDirections(R.id.action_osirisMenuFragment_to_pointToAwardFragment));
            unit = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(obj2, "redeemTokenPage")) {
            int i20 = MenuFragment.DEFAULT_INDEX;
            // With the redemption flag on, the redeem target goes through the deep link view
            // model; with it off, startTeyosProductList gets the provider id as text.
            if (FeatureFlags.isEnabled("MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION")) {
                DeepLinkViewModel deepLinkViewModel = menuFragment.getDeepLinkViewModel();
                int tokenValue = TokenProviderConfig.getProviderId();
                ProductNavEvent.ToRedeemProducts redeemToken = new ProductNavEvent.ToRedeemProducts(tokenValue);
                // setValue is synchronous and must run on the main thread; uiState is set before
                // the reload event fires, so anything reacting to the reload already sees the
                // redeem target.
                deepLinkViewModel.uiState.setValue(redeemToken);
                MutableLiveData reloadEvent = menuFragment.getContainerViewModel().reloadEvent;
                reloadEvent.setValue(new Event<>(Unit.INSTANCE));
            } else {
                IntentNavigator navigatorService = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
                FragmentActivity activity = menuFragment.getActivity();
                String tokenText = String.valueOf(TokenProviderConfig.getProviderId());
                // getActivity returns null instead of throwing when the fragment is detached, and
                // that value is passed on as is.
                IntentNavigator.startTeyosProductList(activity, tokenText);
            }
            unit = Unit.INSTANCE;
        } else {
            // Any other data, including other strings, is ignored.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
