package com.valbemex.client.activity;

import static com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.dragUp;
import static com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.wholly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.UserApi;
import app.network.ConnectivityLiveData;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import backend.MenuBackend;
import com.valbemex.client.activity.allie.AllieWebActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.activity.settings.ContactUsWebActivity;
import com.valbemex.client.activity.settings.PrivacyTermsOfUseWebActivity;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentWebActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import testing.FromStart;

import static org.robolectric.Shadows.shadowOf;

/** The legacy home's Menu tab: the tray, its rows for the member, and what they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class MenuTrayActivityTest {

    @Rule
    public final FromStart app = new FromStart();

    @Before
    public void connected() {
        // A fresh process has not loaded the award menu nor watched the connection yet (statics
        // that outlast one test's application).
        UserApi.failedKeys.add("award");
        ConnectivityLiveData.instance = null;
        // The system keeps the connection state as a sticky broadcast, delivered to each receiver.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
    }

    /** Opens home, then the tray behind its Menu tab. */
    private MenuTrayActivity openTray() throws Exception {
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        Intent[] next = new Intent[1];
        // Home may have started other screens before (the queue holds every start).
        FromStart.idleUntil("the tray", () -> (next[0] = FromStart.nextStartedActivity())
                .getComponent().getClassName().equals(MenuTrayActivity.class.getName()));
        return FromStart.open(next[0]);
    }

    /** The award menu loads into the tray's Awards row, whose one entry opens its page. */
    @Test
    public void theAwardsRowOpensTheProgramsAwardPage() throws Exception {
        app.backend.menu.of(app.program).add("award", "Employee of the year", "/awards/employee_of_the_year");

        MenuTrayActivity tray = openTray();
        MenuItem awards = tray.navigationView.getMenu().findItem(R.id.nav_awards);
        FromStart.idleUntil("the award menu", awards::isVisible);
        assertFalse(tray.navigationView.getMenu().findItem(R.id.nav_approval).isVisible());
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_awards, 0);

        ProgramMenuContentWebActivity page = FromStart.open(FromStart.nextStartedActivity());
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.webview));
        assertEquals("https://acme.company.example/awards/employee_of_the_year", webView.getLastLoadedUrl());
    }

    /** The Resources row lists the program's resources; a tapped one opens its page. */
    @Test
    public void theResourcesRowListsTheResourcesAndOpensOne() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.add("staticContent", "Handbook", "/resources/handbook");
        menus.add("staticContent", "Benefits", "/resources/benefits");

        MenuTrayActivity tray = openTray();
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_resources, 0);
        ProgramMenuSelectorActivity list = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the resources", () -> list.adapter.getGroupCount() == 2 && list.contentList.getChildCount() == 2);
        assertEquals("Benefits", list.adapter.groups.get(1).getTitle());
        // Both rows show on the screen, as laid out at the device's size.
        FromStart.onScreen(list.contentList, "Handbook");
        FromStart.onScreen(list.contentList, "Benefits");
        list.contentList.performItemClick(list.adapter.getGroupView(1, false, null, list.contentList), 1, 1);

        ProgramMenuContentWebActivity page = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(load(page).contains("<h1>Benefits</h1>"));
        assertEquals(1, (int) menus.visits.get("/resources/benefits"));
    }

    /**
     * The header's balance, under its label, marks pending points and opens the balance screen over
     * the tray, under its title, which shows them with their labels.
     */
    @Test
    public void theBalanceOpensThePendingPoints() throws Exception {
        app.backend.menu.of(app.program).pendingPoints.put(app.member.pk, 150);

        MenuTrayActivity tray = openTray();
        FromStart.idleUntil("the member's balances", () -> tray.pendingMarkImage.getVisibility() == View.VISIBLE);
        View header = tray.navigationView.getHeaderView(0);
        FromStart.onScreen(header, tray.getString(R.string.osiris_menu_points_balance));
        FromStart.assertLaidOutApart(header);
        FromStart.tapOnScreen(tray.pointsBalanceLayout);
        FromStart.idleUntil("the balance screen", () -> tray.findViewById(R.id.pendingPointsBalance) != null);

        View screen = tray.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.osiris.menuscreen.ui.PointsBalanceFragment").getView();
        FromStart.onScreen(tray.findViewById(R.id.newsfeedToolbar), tray.getString(R.string.points_balance));
        FromStart.onScreen(screen, "150 points");
        FromStart.onScreen(screen, tray.getString(R.string.pending_points_label));
        FromStart.onScreen(screen, tray.getString(R.string.pending_points_description));
        // A touch on what it shows stays on it, not on the tray's rows under it.
        FromStart.assertLaidOutApart(screen);
    }

    /**
     * The header's points to award, under their label by the balance, sum the member's accounts,
     * which it lists when there are several, over the tray under its title.
     */
    @Test
    public void thePointsToAwardListTheMembersAccounts() throws Exception {
        java.util.Map<String, Integer> accounts = new java.util.LinkedHashMap<>();
        accounts.put("Team budget", 500);
        accounts.put("Spot awards", 200);
        app.backend.menu.of(app.program).budgets.put(app.member.pk, accounts);

        MenuTrayActivity tray = openTray();
        FromStart.idleUntil("the member's budgets", () -> tray.pointsToAwardInfoImage.getVisibility() == View.VISIBLE);
        assertEquals("700", tray.pointsToAwardText.getText().toString());
        View header = tray.navigationView.getHeaderView(0);
        FromStart.onScreen(header, tray.getString(R.string.osiris_menu_points_to_award));
        FromStart.assertLaidOutApart(header);
        FromStart.tapOnScreen(tray.pointsToAwardLayout);
        RecyclerView[] list = new RecyclerView[1];
        FromStart.idleUntil("the accounts", () -> (list[0] = tray.findViewById(R.id.osirisPointsRecyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);

        FromStart.onScreen(tray.findViewById(R.id.newsfeedToolbar), tray.getString(R.string.accounts));
        View name = FromStart.onScreen(list[0], tray.getString(R.string.recognition_account_name, "Spot awards", "200"));
        assertEquals("200", ((TextView) ((View) name.getParent()).findViewById(R.id.moduleBudgetLabel)).getText().toString());
        FromStart.onScreen(list[0], tray.getString(R.string.recognition_account_name, "Team budget", "500"));
        // A touch on what it shows stays on it, not on the tray's header or rows under it.
        FromStart.assertLaidOutApart((View) list[0].getParent());
    }

    /** With announcements on for the program, the tray's Announcements row lists them. */
    @Test
    public void theAnnouncementsRowListsTheProgramsAnnouncements() throws Exception {
        app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        for (int more = 1; more <= 6; more++) {
            app.backend.newsfeed.addAnnouncement(app.program, "Notice " + more, "Read it on day " + more);
        }

        MenuTrayActivity tray = openTray();
        assertTrue(tray.navigationView.getMenu().findItem(R.id.nav_announcement).isVisible());
        FromStart.tap(tray, tray.getString(R.string.menu_tray_option_announcements));

        AnnouncementListActivity list = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the announcements", () -> list.recyclerView.getAdapter() != null
                && list.recyclerView.getAdapter().getItemCount() == 7);
        FromStart.onScreen(list.recyclerView, "Town hall");
        // Finger drags up the list bring its last row wholly onto the screen.
        int last = list.recyclerView.getAdapter().getItemCount() - 1;
        for (int drag = 0; drag < 8 && !wholly(list.recyclerView, last); drag++) {
            dragUp(list.recyclerView);
        }
        assertTrue("the last row wholly on the screen", wholly(list.recyclerView, last));
        FromStart.onScreen(list.recyclerView.findViewHolderForAdapterPosition(last).itemView);
    }

    /** A manager whose program gives the team report has the tray's My team row, which opens the team screen. */
    @Test
    public void theMyTeamRowOpensTheTeamScreen() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.teams.put(app.member.pk, java.util.List.of(app.program.addMember(43, "grace", "pw", "Grace", "Hopper")));
        menus.myTeamReport = true;

        MenuTrayActivity tray = openTray();
        assertTrue(tray.navigationView.getMenu().findItem(R.id.nav_my_team).isVisible());
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_my_team, 0);

        FromStart.idleUntil("the team screen", () -> tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()) != null
                && tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()).isResumed());
        app.teamLoaded();
    }

    /**
     * In the tray's team screen, a direct report's row opens their card, which shows when they were
     * last recognised (the report's user profile); the card's name opens their profile.
     */
    @Test
    public void aDirectReportsCardOpensTheirProfile() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        backend.BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        menus.teams.put(app.member.pk, java.util.List.of(app.program.addMember(44, "alan", "pw", "Alan", "Turing"), grace));
        menus.myTeamReport = true;
        app.backend.newsfeed.addEvent(app.program, app.backend.newsfeed.addFeed(app.program, "Everyone"), app.member,
                "Thanks for the compiler", grace).time = java.time.Instant.now().getEpochSecond();

        MenuTrayActivity tray = openTray();
        FromStart.tap(tray, tray.getString(R.string.menu_tray_option_my_team));
        View[] team = new View[1];
        RecyclerView[] list = new RecyclerView[1];
        // The team's month, its stats and its two reports' rows.
        FromStart.idleUntil("the team's rows", () -> tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()) != null
                && (team[0] = tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()).getView()) != null
                && (list[0] = team[0].findViewById(R.id.myTeamRecyclerView)).isShown() && list[0].getAdapter().getItemCount() == 5);
        FromStart.onScreen(tray.findViewById(R.id.newsfeedToolbar), tray.getString(R.string.menu_tray_option_my_team));
        // The member drags down past the stats, under the team's sticky header, until Grace's row shows whole with its counts.
        for (int drag = 0; drag < 8 && !wholly(list[0], 4); drag++) {
            dragUp(list[0]);
        }
        assertTrue("Grace's row wholly in the list", wholly(list[0], 4));
        FromStart.assertLaidOutApart(list[0].findViewHolderForAdapterPosition(4).itemView);
        FromStart.tap(team[0], "Grace Hopper");
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        FromStart.idleUntil("the last recognition", () -> card.findViewById(R.id.recognizeNow).getVisibility() == View.VISIBLE);
        assertFalse(((TextView) card.findViewById(R.id.recognizeTime)).getText().toString().isEmpty());

        card.findViewById(R.id.profileName).performClick();
        com.valbemex.client.activity.profile.ProfileActivity profile = FromStart.openNext(com.valbemex.client.activity.profile.ProfileActivity.class);
        FromStart.idleUntil("Grace's profile", () -> "Grace Hopper".equals(profile.nameLabel.getText().toString()));
    }

    /** Without the team report, the team screen the tray's My team row opens goes back to the tray at once. */
    @Test
    public void withoutTheReportTheTeamScreenGoesBackToTheTray() throws Exception {
        app.backend.menu.of(app.program).teams.put(app.member.pk,
                java.util.List.of(app.program.addMember(43, "grace", "pw", "Grace", "Hopper")));

        MenuTrayActivity tray = openTray();
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_my_team, 0);
        assertEquals(View.VISIBLE, tray.findViewById(R.id.osirisToolbarLayout).getVisibility());

        FromStart.idleUntil("the tray again", () -> tray.getSupportFragmentManager().getBackStackEntryCount() == 0
                && tray.getSupportFragmentManager().findFragmentByTag(MyTeamFragment.class.getName()) == null);
        assertEquals(View.GONE, tray.findViewById(R.id.osirisToolbarLayout).getVisibility());
    }

    /**
     * With employee connections on, the tray's Connections row opens the program's page, and its
     * Help row the contact page; each is the page the stand-in serves for the session.
     */
    @Test
    public void theConnectionsAndHelpRowsOpenTheProgramsPages() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.connections = true;
        menus.pages.put("/connections", "Connections at Acme");
        menus.pages.put("/contact_us", "Contact Acme");

        MenuTrayActivity tray = openTray();
        assertTrue(tray.navigationView.getMenu().findItem(R.id.nav_employee_connections).isVisible());
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_employee_connections, 0);
        WebViewActivity connections = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(load(connections).contains("<h1>Connections at Acme</h1>"));

        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0);
        ContactUsWebActivity contact = FromStart.open(FromStart.nextStartedActivity());
        assertEquals(contact.getString(R.string.contact_us_page_title), contact.toolbarHelper.titleView.getText().toString());
        assertTrue(load(contact).contains("<h1>Contact Acme</h1>"));
        assertEquals(1, (int) menus.visits.get("/contact_us"));
    }

    /** A program page's support link opens the app's help screen, with how to reach support. */
    @Test
    public void aPagesSupportLinkOpensTheHelpScreen() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.connections = true;
        menus.pages.put("/connections", "Connections at Acme");
        MenuTrayActivity tray = openTray();
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_employee_connections, 0);
        WebViewActivity connections = FromStart.open(FromStart.nextStartedActivity());
        load(connections);

        // The web view's part: the member taps the page's support link.
        WebView page = connections.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://acme.company.example/support"));

        InformationActivity help = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(FromStart.texts(help).contains(help.getString(R.string.help_contact_support_header)));
    }

    /** With a check-in open for the member, home's bar shows its tab, which opens the program's check-in page. */
    @Test
    public void theCheckInTabOpensTheProgramsCheckInPage() throws Exception {
        MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.checkInSurvey = 5;
        menus.pages.put("/checkins", "Check in with Acme");

        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.idleUntil("the check-in tab", () -> home.bottomNavigationView.getMenu()
                .findItem(R.id.bottom_bar_item_allie).isVisible());
        FromStart.tapBarItem(home, R.id.bottom_bar_item_allie);

        AllieWebActivity checkIn = FromStart.openNext(AllieWebActivity.class);
        assertTrue(load(checkIn).contains("<h1>Check in with Acme</h1>"));
        assertEquals(1, (int) menus.visits.get("/checkins"));
    }

    /** The settings' privacy row opens the program's privacy page, titled as such. */
    @Test
    public void theSettingsPrivacyRowOpensTheProgramsPrivacyPage() throws Exception {
        app.backend.menu.of(app.program).pages.put("/ilr_privacy_policy", "Acme's privacy policy");
        MenuTrayActivity tray = openTray();
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity settings = FromStart.open(FromStart.nextStartedActivity());
        SettingsFragment rows = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getName());

        rows.findPreference(rows.privacyPolicyKey).performClick();

        PrivacyTermsOfUseWebActivity privacy = FromStart.open(FromStart.nextStartedActivity());
        assertEquals(privacy.getString(R.string.web_content_privacy_title), privacy.toolbarHelper.titleView.getText().toString());
        assertTrue(load(privacy).contains("<h1>Acme's privacy policy</h1>"));
    }

    /** The settings' terms row opens the program's terms page, titled as such. */
    @Test
    public void theSettingsTermsRowOpensTheProgramsTermsPage() throws Exception {
        app.backend.menu.of(app.program).pages.put("/ilr_terms_of_use", "Acme's terms of use");
        MenuTrayActivity tray = openTray();
        tray.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity settings = FromStart.open(FromStart.nextStartedActivity());
        SettingsFragment rows = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getName());

        rows.findPreference(rows.termsKey).performClick();

        PrivacyTermsOfUseWebActivity terms = FromStart.open(FromStart.nextStartedActivity());
        assertEquals(terms.getString(R.string.web_content_terms_of_use_title), terms.toolbarHelper.titleView.getText().toString());
        assertTrue(load(terms).contains("<h1>Acme's terms of use</h1>"));
    }

    /** Does the web view's part: loads the page the screen asked for, with its cookies. */
    private String load(WebViewActivity screen) throws Exception {
        return app.loadPage((WebView) screen.findViewById(R.id.webview));
    }
}
