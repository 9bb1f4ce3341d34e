package com.valbemex.client.osiris.menuscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.UserApi;
import app.di2.MainApplication;
import app.network.ConnectivityLiveData;
import backend.MenuBackend;
import backend.NewsfeedBackend;
import backend.ShopBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.shop.TeyosProductListActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentWebActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult;
import com.valbemex.client.osiris.follow.ui.FollowPeopleFragment;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedAnnouncementData;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The container home's menu tab and the rows it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class MenuFragmentTest {

    @Rule
    public final FromStart app = new FromStart();

    /** The first view showing the text, or null. */
    private static View showing(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row by its text, as a finger on the row would. */
    private static void tap(View screen, String text) {
        View[] row = new View[1];
        FromStart.idleUntil("the row " + text, () -> (row[0] = showing(screen, text)) != null);
        View target = row[0];
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Opens the container home, then its menu tab; returns the menu's view. */
    private View openMenu(OsirisContainerActivity home) {
        FromStart.tapBarItem(home, R.id.menuFragment);
        FromStart.idleUntil("the menu", () -> navigation(home).getCurrentDestination().getId() == R.id.menuFragment);
        return shown(home).requireView();
    }

    private static NavController navigation(OsirisContainerActivity home) {
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer)).getNavController();
    }

    private static Fragment shown(OsirisContainerActivity home) {
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Resources loads the member's custom contents from the gateway and opens the resource list
     * (the program's resources menu).
     */
    @Test
    public void theResourcesRowLoadsTheCustomContentsAndListsTheResources() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        String guide = menus.addCustomContent("Onboarding guide");
        menus.add("staticContent", "Handbook", "/resources/handbook");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_resources));

        ProgramMenuSelectorActivity list = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the resources", () -> list.adapter.getGroupCount() == 1 && list.contentList.getChildCount() == 1);
        // Its row shows on the screen, as laid out at the device's size.
        FromStart.onScreen(list.contentList, "Handbook");
        FromStart.idleUntil("the custom contents", () -> MainApplication.currentMember.customContentItems.size() == 1);
        JSONObject content = MainApplication.currentMember.customContentItems.get(0);
        assertEquals("Onboarding guide", content.optString("title"));
        assertEquals("/custom_content/" + guide, content.optString("url"));
    }

    /**
     * With token redemption on, the menu's redeem-token button hands the member's token to the
     * shop, whose tab the container then opens.
     */
    @Test
    public void theRedeemTokenButtonOpensTheShopTab() throws Exception {
        app.program.newAppBar = true;
        app.program.enabledFlags.add("MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION");
        ShopBackend.Shop shop = app.backend.shop.of(app.program);
        shop.addProduct(7, "Headphones", 300, "electronics");
        shop.addToken(app.member, 7);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        View menu = openMenu(home);
        String redeem = home.getString(R.string.redeem_token);
        FromStart.idleUntil("the redeem button", () -> FromStart.texts(menu).contains(redeem));
        FromStart.onScreen(menu.findViewById(R.id.tokenArrowButton));
        FromStart.onScreen(menu, redeem);
        FromStart.tap(menu, redeem);

        // The shop's screen takes the token from the deep-link state as it composes, and lists the token's products.
        assertEquals(R.id.osirisShopFragment, navigation(home).getCurrentDestination().getId());
        FromStart.idleUntil("the token's products", () -> FromStart.texts(FromStart.layOut(home.getWindow().getDecorView()))
                .contains("Headphones"));
    }

    /** Without token redemption in the shop, the redeem-token button lists the token's products in the token screen. */
    @Test
    public void theRedeemTokenButtonListsTheTokensProducts() throws Exception {
        app.program.newAppBar = true;
        ShopBackend.Shop shop = app.backend.shop.of(app.program);
        shop.addProduct(7, "Headphones", 300, "electronics");
        shop.addProduct(8, "Speaker", 200, "electronics");
        ShopBackend.Token token = shop.addToken(app.member, 7, 8);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        View menu = openMenu(home);
        String redeem = home.getString(R.string.redeem_token);
        FromStart.idleUntil("the redeem button", () -> FromStart.texts(menu).contains(redeem));
        FromStart.onScreen(menu, redeem);
        // The row's arrow does as its text does.
        FromStart.onScreen(menu.findViewById(R.id.tokenArrowButton)).performClick();

        TeyosProductListActivity list = FromStart.openNext(TeyosProductListActivity.class);
        assertEquals(String.valueOf(token.pk), list.tokenPk);
        FromStart.idleUntil("the token's products", () -> list.products.size() == 2);
    }

    /** The page a web screen of the container loads, once it has asked for it; the test loads it as the web view would. */
    private String loadedPage(OsirisContainerActivity home, int destination) throws Exception {
        FromStart.idleUntil("the page", () -> navigation(home).getCurrentDestination().getId() == destination
                && shown(home).getView() != null
                && shadowOf((WebView) shown(home).requireView().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return app.loadPage((WebView) shown(home).requireView().findViewById(R.id.webView));
    }

    /** With a check-in open for the member, the menu's check-in row opens the program's check-in page. */
    @Test
    public void theCheckInRowOpensTheProgramsCheckInPage() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.checkInSurvey = 5;
        menus.pages.put("/checkins", "Check in with Acme");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.allie_checkin_title));

        assertTrue(loadedPage(home, R.id.checkInWebFragment).contains("<h1>Check in with Acme</h1>"));
        assertEquals(1, (int) menus.visits.get("/checkins"));
    }

    /** A member who has checked in before is asked again as home opens; the face they tap is their answer. */
    @Test
    public void homeAsksForTheCheckInAndKeepsTheAnswer() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.checkInSurvey = 5;
        menus.checkIns.put(app.member.pk, new java.util.ArrayList<>(java.util.List.of(new JSONObject()
                .put("surveyInstanceId", 4).put("responseValue", "positive").put("date", "2026-11-02"))));
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        FromStart.idleUntil("the check-in question", () -> home.findViewById(R.id.emoji_very_happy_button) != null);
        home.findViewById(R.id.emoji_very_happy_button).performClick();

        FromStart.idleUntil("the answer", () -> menus.checkIns.get(app.member.pk).size() == 2);
        JSONObject answer = menus.checkIns.get(app.member.pk).get(1);
        assertEquals(5, answer.getInt("surveyInstanceId"));
        assertEquals("happy", answer.getString("responseValue"));
        FromStart.idleUntil("the question to close", () -> home.findViewById(R.id.emoji_very_happy_button) == null);
    }

    /** With employee connections on, the menu's Connections row opens the program's connections page. */
    @Test
    public void theConnectionsRowOpensTheProgramsConnectionsPage() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.connections = true;
        menus.pages.put("/connections", "Connections at Acme");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_connections));

        assertTrue(loadedPage(home, R.id.connectionsFragment).contains("<h1>Connections at Acme</h1>"));
    }

    /** Where a module's account lets the member ask for more points, the menu's row opens the program's request page. */
    @Test
    public void theRequestMorePointsRowOpensTheRequestPage() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.budgetRequests.put(app.member.pk, java.util.Map.of(5, "Spot awards"));
        menus.pages.put("/needmorepoints", "Ask for more points");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_request_more_points));

        assertTrue(loadedPage(home, R.id.needMorePointsFragment).contains("<h1>Ask for more points</h1>"));
    }

    /** A member with a reloadable card has the menu's Manage card row, which opens the card's page. */
    @Test
    public void theManageCardRowOpensTheCardsPage() throws Exception {
        app.program.newAppBar = true;
        app.backend.shop.of(app.program).cards.put(app.member.pk, 250);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_manage_card));

        assertTrue(loadedPage(home, R.id.reloadableCardWebFragment).contains("Balance: 250"));
    }

    /** The program's one award, loaded while the start is online, is a menu row that opens the award's page. */
    @Test
    public void theAwardRowOpensTheProgramsAwardPage() throws Exception {
        app.program.newAppBar = true;
        app.backend.menu.of(app.program).add("award", "Employee of the year", "/awards/employee_of_the_year");
        // A fresh process has not loaded the award menu yet; the system keeps the connection
        // state as a sticky broadcast, delivered to each screen that watches it.
        UserApi.failedKeys.add("award");
        ConnectivityLiveData.instance = null;
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), "Employee of the year");

        ProgramMenuContentWebActivity page = FromStart.openNext(ProgramMenuContentWebActivity.class);
        assertTrue(app.loadPage((WebView) page.findViewById(R.id.webview)).contains("<h1>Employee of the year</h1>"));
        assertEquals(1, (int) app.backend.menu.of(app.program).visits.get("/awards/employee_of_the_year"));
    }

    /** The menu's header shows the member's balance and sums their accounts; tapped, it lists them. */
    @Test
    public void thePointsToAwardListTheMembersAccounts() throws Exception {
        app.program.newAppBar = true;
        java.util.Map<String, Integer> accounts = new java.util.LinkedHashMap<>();
        accounts.put("Team budget", 500);
        accounts.put("Spot awards", 200);
        app.backend.menu.of(app.program).budgets.put(app.member.pk, accounts);
        app.backend.shop.of(app.program).balances.put(app.member.pk, 100);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        View menu = openMenu(home);
        TextView[] toAward = new TextView[1];
        // The header drops a tap while the menu's member or tokens are loading, and then hides the points.
        FromStart.idleUntil("the points to award", () -> (toAward[0] = menu.findViewById(R.id.pointsToAward)) != null
                && toAward[0].getVisibility() == View.VISIBLE && "700".contentEquals(toAward[0].getText()));
        assertEquals("100", ((TextView) menu.findViewById(R.id.pointsBalance)).getText().toString());
        // Each number has its label above it, apart on the screen.
        FromStart.onScreen(menu, home.getString(R.string.osiris_menu_points_to_award));
        FromStart.onScreen(menu, home.getString(R.string.osiris_menu_points_balance));
        FromStart.assertLaidOutApart(menu.findViewById(R.id.pointsCard));
        // The header's cell may be bound anew as the menu's data settles: the label is looked up when touched.
        FromStart.tap(menu, home.getString(R.string.osiris_menu_points_to_award));

        String account = home.getString(R.string.recognition_account_name, "Spot awards", "200");
        FromStart.idleUntil("the accounts", () -> {
            if (navigation(home).getCurrentDestination().getId() != R.id.pointToAwardFragment || shown(home).getView() == null) {
                return false;
            }
            layOut(shown(home).requireView());
            return showing(shown(home).requireView(), account) != null;
        });
    }

    /** Lays a screen out as the host does on its next frame, so that its lists make their rows. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Where the feed finds the program's announcements, the menu has their row, which lists them. */
    @Test
    public void theAnnouncementsRowListsTheProgramsAnnouncements() throws Exception {
        app.program.newAppBar = true;
        app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the feed's announcements", () -> shown(home) instanceof OsirisNewsfeedFragment
                && ((OsirisNewsfeedFragment) shown(home)).items.stream().anyMatch(item -> item instanceof NewsFeedAnnouncementData));

        tap(openMenu(home), home.getString(R.string.menu_tray_option_announcements));

        FromStart.idleUntil("the announcements", () -> navigation(home).getCurrentDestination().getId() == R.id.announcementListFragment
                && shown(home).getView() != null && showing(shown(home).requireView(), "Town hall") != null);
    }

    /** On the menu's announcements list, an announcement's arrow opens the program's content page it links to. */
    @Test
    public void anAnnouncementsArrowInTheListOpensItsContentPage() throws Exception {
        app.program.newAppBar = true;
        String guide = app.backend.menu.of(app.program).addCustomContent("Onboarding guide");
        app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four").linkUrl = "/custom_content/" + guide;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the feed's announcements", () -> shown(home) instanceof OsirisNewsfeedFragment
                && ((OsirisNewsfeedFragment) shown(home)).items.stream().anyMatch(item -> item instanceof NewsFeedAnnouncementData));
        tap(openMenu(home), home.getString(R.string.menu_tray_option_announcements));
        FromStart.idleUntil("the announcements", () -> navigation(home).getCurrentDestination().getId() == R.id.announcementListFragment
                && shown(home).getView() != null && shown(home).requireView().findViewById(R.id.arrow) != null);

        android.widget.ImageView arrow = shown(home).requireView().findViewById(R.id.arrow);
        org.junit.Assert.assertNotNull(arrow.getDrawable());
        FromStart.tapOnScreen(arrow);

        assertTrue(loadedPage(home, R.id.announcementsWebFragment).contains("<h1>Onboarding guide</h1>"));
    }

    /**
     * An announcement's call to action to the program's own content, on the details the feed's
     * announcement opens, opens that page in the container and counts the click.
     */
    // A phone's height: the feed shows its announcement above the bar, which takes its room now.
    @Config(qualifiers = "h640dp")
    @Test
    public void anAnnouncementsCallToActionOpensItsContentPage() throws Exception {
        app.program.newAppBar = true;
        String guide = app.backend.menu.of(app.program).addCustomContent("Onboarding guide");
        NewsfeedBackend.Announcement announcement = app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        announcement.linkUrl = "/custom_content/" + guide;
        announcement.callToAction = "Read the guide";
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        // The announcements are the feed's first row, above the feed as it opens: the member scrolls up to them.
        FromStart.idleUntil("the feed's announcement", () -> {
            if (shown(home) instanceof OsirisNewsfeedFragment) {
                ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView.scrollToPosition(0);
            }
            return FromStart.texts(home).contains("Town hall");
        });
        FromStart.tap(home, "Town hall");
        FromStart.idleUntil("the call to action", () -> navigation(home).getCurrentDestination().getId() == R.id.announcementDetailsFragment
                && FromStart.texts(home).contains("Read the guide"));

        FromStart.tap(home, "Read the guide");

        assertTrue(loadedPage(home, R.id.announcementsWebFragment).contains("<h1>Onboarding guide</h1>"));
        FromStart.idleUntil("the click counted", () -> announcement.metrics.stream().anyMatch(m -> m.contains("METRICS_TYPE_CTA_CLICK")));
    }

    /** The menu's order history row opens the member's order history page. */
    @Test
    public void theOrderHistoryRowOpensTheOrderHistoryPage() throws Exception {
        app.program.newAppBar = true;
        ShopBackend.Shop shop = app.backend.shop.of(app.program);
        shop.addProduct(1, "Mug", 120, "merchandise");
        shop.balances.put(app.member.pk, 500);
        shop.cart(app.member).put(1, 1);
        ShopBackend.Order order = shop.placeOrder(app.member, 0);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_history));

        assertTrue(loadedPage(home, R.id.orderHistoryWebViewFragment).contains("ORD-" + order.pk + "</a>: 120 points"));
    }

    /**
     * An approver's menu gets the approvals row once the approval configs load; it opens approvals.
     * The approver may give recognition (a module, and no budget request, so no accounts to ask from).
     */
    @Test
    public void theApprovalsRowOpensTheApprovals() throws Exception {
        app.program.newAppBar = true;
        app.backend.recognition.addApprovalConfig(app.program, "Spot awards", app.member);
        app.backend.recognition.addModule(app.program, "Kudos", true);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_approvals));

        ApprovalContainerActivity approvals = FromStart.openNext(ApprovalContainerActivity.class);
        RecyclerView configs = approvals.findViewById(R.id.approval_config);
        FromStart.idleUntil("the configs", () -> configs.getChildCount() == 1);
    }

    /** The menu's Following row opens the follow screen, whose Following page lists whom the member follows. */
    @Test
    public void theFollowingRowListsTheFollowedMembers() throws Exception {
        app.program.newAppBar = true;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.newsfeed.of(app.program).follows.computeIfAbsent(app.member.pk, pk -> new java.util.LinkedHashSet<>()).add(43);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_following));

        // The pager's second page (its tag "f1") is the Following tab, which the screen opens on.
        FromStart.idleUntil("the followed members", () -> navigation(home).getCurrentDestination().getId() == R.id.followContainerFragment
                && shown(home).getChildFragmentManager().findFragmentByTag("f1") instanceof FollowPeopleFragment
                && ((FollowPeopleFragment) shown(home).getChildFragmentManager().findFragmentByTag("f1")).followPeopleAdapter.getItemCount() == 1);
        FollowPeopleMemberResult followed = (FollowPeopleMemberResult) ((FollowPeopleFragment) shown(home).getChildFragmentManager()
                .findFragmentByTag("f1")).followPeopleAdapter.getCurrentList().get(0);
        assertEquals("43", followed.getMember().getId());
    }

    /** A manager whose program gives the team report has the menu's My team row, which opens the team screen. */
    @Test
    public void theMyTeamRowOpensTheTeamScreen() throws Exception {
        app.program.newAppBar = true;
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.teams.put(app.member.pk, java.util.List.of(app.program.addMember(43, "grace", "pw", "Grace", "Hopper")));
        menus.myTeamReport = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_my_team));

        // Without the report the screen goes back at once; with it, it stays.
        FromStart.idleUntil("the team screen", () -> navigation(home).getCurrentDestination().getId() == R.id.myTeamFragment
                && shown(home) != null && shown(home).isResumed());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.myTeamFragment, navigation(home).getCurrentDestination().getId());
        app.teamLoaded();
    }

    /** Help opens the program's contact page through its link, in the container's web page screen. */
    @Test
    public void theHelpRowOpensTheContactPageByItsLink() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();

        tap(openMenu(home), home.getString(R.string.menu_tray_option_help));

        FromStart.idleUntil("the contact page", () -> navigation(home).getCurrentDestination().getId() == R.id.privacyTermsOfUseWebView);
        Fragment page = shown(home);
        FromStart.idleUntil("the page to load", () -> page.getView() != null
                && shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        assertEquals("https://acme.company.example/contact_us",
                shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
