package campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.results_driver.CampaignSelectActivity;
import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;
import com.valbemex.client.activity.results_driver.CampaignDetailsActivity;
import com.valbemex.client.activity.results_driver.CampaignProgressActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;

/**
 * The legacy tray's campaign row lists the group's campaigns; a campaign opens its standings,
 * ranked by the members' progress (by their points, with several metrics).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class CampaignsFromHomeTest {

    @Rule
    public final FromStart app = new FromStart();

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Opens the member's progress from the standings; its metrics list, once it shows the text. */
    private static RecyclerView openProgress(CampaignStandingsActivity standings, String text) throws Exception {
        standings.memberPointsButton.performClick();
        CampaignProgressActivity progress = FromStart.open(FromStart.nextStartedActivity());
        RecyclerView metrics = progress.findViewById(R.id.metrics_list);
        FromStart.idleUntil("the progress", () -> {
            layOut(metrics);
            return FromStart.texts(metrics).contains(text);
        });
        return metrics;
    }

    private CelebrationsBackend.Campaign sales;
    private BackendStandIn.Member grace;

    /** Grace and the member in the group's spring sales campaign, Grace ahead. */
    private void addCampaign() {
        addCampaign(10);
    }

    /** The same, the campaign ending in so many days (negative: ended so many days ago). */
    private void addCampaign(int days) {
        grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        sales = app.backend.celebrations.addCampaign(app.program, "Sales drive", 77,
                "Spring sales", "Deals closed", System.currentTimeMillis() / 1000 + 86400 * days);
        sales.progress.put(app.member, 3.0);
        sales.progress.put(grace, 5.0);
    }

    /** From the legacy home, the tray's row of the group. */
    private CampaignSelectActivity openFromTray() throws Exception {
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.open(FromStart.nextStartedActivity());
        MenuItem row = null;
        for (int i = 0; i < tray.navigationView.getMenu().size(); i++) {
            if ("Sales drive".equals(String.valueOf(tray.navigationView.getMenu().getItem(i).getTitle()))) {
                row = tray.navigationView.getMenu().getItem(i);
            }
        }
        assertTrue(row.isVisible());
        tray.onNavigationItemSelected(row);
        return FromStart.open(FromStart.nextStartedActivity());
    }

    /** Taps the campaign's tile in the group's list and opens its standings. */
    private CampaignStandingsActivity openStandings(CampaignSelectActivity select) throws Exception {
        FromStart.idleUntil("the campaigns", () -> select.campaignsAdapter != null && !select.campaignGroup.getCampaigns().isEmpty());
        RecyclerView list = select.campaignsList;
        layOut(list);
        View tile = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.campaign_name);
            if (name != null && "Spring sales".equals(name.getText().toString())) {
                tile = list.getChildAt(i);
            }
        }
        tile.performClick();

        CampaignStandingsActivity standings = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the standings", () -> standings.campaign.getStandings().size() == 2);
        return standings;
    }

    @Test
    public void aCampaignOpensItsStandings() throws Exception {
        addCampaign();
        CampaignStandingsActivity standings = openStandings(openFromTray());
        assertEquals("Grace Hopper", standings.campaign.getStandings().get(0).getMemberDisplay().getFullName());
        assertEquals("2nd", standings.campaign.getCurrentUserStanding().getStringOrEmpty("positionFormatted"));
        // The leaders lie below the toolbar, on the screen.
        View list = standings.findViewById(R.id.leaders_list);
        FromStart.idleUntil("the leaders", () -> FromStart.texts(list).contains("Ada Lovelace"));
        FromStart.assertLaidOutApart(FromStart.onScreen(list, "Grace Hopper"));
        FromStart.onScreen(list, "Ada Lovelace");
    }

    @Test
    public void theContainerMenusCampaignRowListsTheGroupsCampaigns() throws Exception {
        app.program.newAppBar = true;
        addCampaign();
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.menuFragment);

        CampaignSelectActivity select = FromStart.open(FromStart.screenAfter(() -> {
            FromStart.idleUntil("the campaign row", () -> FromStart.texts(home).contains("Sales drive"));
            // The menu's rows go below the window: the member drags the list until the row shows whole.
            androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.secondView);
            FromStart.idleUntil("the campaign row on screen", () -> {
                try {
                    View row = FromStart.onScreen(rows, "Sales drive");
                    int[] at = new int[2];
                    int[] list = new int[2];
                    row.getLocationInWindow(at);
                    rows.getLocationInWindow(list);
                    if (at[1] + row.getHeight() <= list[1] + rows.getHeight()) {
                        return true;
                    }
                } catch (AssertionError belowTheWindow) {
                    // Not yet wholly in the window.
                }
                rows.scrollBy(0, 40);
                return false;
            });
            FromStart.tap(home, "Sales drive");
        }));
        // A campaign the group gained since: the list's pull to refresh asks for the group's campaigns.
        app.backend.celebrations.addCampaign(app.program, "Sales drive", 77, "Summer sales", "Calls made",
                System.currentTimeMillis() / 1000 + 86400 * 20).progress.put(app.member, 1.0);
        select.onRefresh();
        FromStart.idleUntil("the group's campaigns", () -> select.campaignGroup.getCampaigns().size() == 2);
        layOut(select.campaignsList);
        assertTrue(FromStart.texts(select.campaignsList).contains("Summer sales"));
        assertEquals("Grace Hopper", openStandings(select).campaign.getStandings().get(0).getMemberDisplay().getFullName());
    }

    @Test
    public void theStandingsOpenTheCampaignsDetailsAndTheMembersProgress() throws Exception {
        addCampaign();
        sales.description = "Close the most deals this spring";
        sales.target = 4;
        sales.points = 1500;
        CampaignStandingsActivity standings = openStandings(openFromTray());

        standings.onMenuItemClick(standings.toolbarHelper.findMenuItem(R.id.details));
        CampaignDetailsActivity details = FromStart.open(FromStart.nextStartedActivity());
        layOut(details.detailsList);
        java.util.List<String> shown = FromStart.texts(details.detailsList);
        assertTrue(shown.toString(), shown.contains("Spring sales") && shown.contains("Close the most deals this spring")
                && shown.stream().anyMatch(text -> text.contains("Deals closed"))
                && shown.stream().anyMatch(text -> text.contains("1,500")));
        // Opened at the top of its list: no toolbar shadow.
        assertEquals(View.GONE, details.toolbarShadow.getVisibility());

        sales.progress.put(app.member, 4.0); // closed one more since: the progress screen asks for the campaign
        RecyclerView metrics = openProgress(standings, "4");
        assertTrue(FromStart.texts(metrics).contains("Deals closed"));
    }

    /** A campaign that has ended but whose results are not final yet: its standings say they are pending. */
    @Test
    public void anEndedCampaignNotYetClosedSaysItsStandingsArePending() throws Exception {
        addCampaign(-1);
        sales.closed = false;
        CampaignStandingsActivity standings = openStandings(openFromTray());
        String pending = standings.getString(R.string.results_driver_pending_standings);
        FromStart.idleUntil("the pending notice", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return FromStart.texts(standings).contains(pending);
        });
    }

    /** A campaign taken down while its standings show: the progress screen, asking for it, shows the failure. */
    @Test
    public void aCampaignTakenDownShowsTheFailureOnItsProgress() throws Exception {
        addCampaign();
        CampaignStandingsActivity standings = openStandings(openFromTray());
        app.backend.celebrations.of(app.program).campaigns.remove(sales);
        standings.memberPointsButton.performClick();
        CampaignProgressActivity progress = FromStart.open(FromStart.nextStartedActivity());
        String failed = progress.getString(R.string.SYSTEM_NETWORK_ERROR);
        FromStart.idleUntil("the failure", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return FromStart.texts(progress).contains(failed);
        });
    }

    @Test
    public void aCampaignOfSeveralMetricsRanksItsMembersByPoints() throws Exception {
        addCampaign();
        sales.target = 4;
        sales.points = 1500;
        sales.progress.put(app.member, 4.0);
        CelebrationsBackend.Metric calls = app.backend.celebrations.addMetric(app.program, sales, "Calls made");
        calls.target = 20;
        calls.points = 500;
        calls.progress.put(app.member, 25.0);
        calls.progress.put(grace, 10.0);
        CampaignStandingsActivity standings = openStandings(openFromTray());
        layOut(standings.leadersList);
        java.util.List<String> shown = FromStart.texts(standings.leadersList);
        assertEquals(java.util.List.of("1st", "Ada Lovelace", "2,000", "2nd", "Grace Hopper", "1,500"), shown);
        assertEquals("2,000 points", standings.memberPointsButton.getText().toString());

        // The progress lists both metrics, at the top of its list: no toolbar shadow.
        RecyclerView metrics = openProgress(standings, "Calls made");
        assertEquals(View.GONE, metrics.getRootView().findViewById(R.id.toolbar_shadow).getVisibility());
    }

    @Test
    public void aTeamCampaignRanksItsTeams() throws Exception {
        addCampaign();
        BackendStandIn.Member linus = app.program.addMember(44, "linus", "pw", "Linus", "Pauling");
        sales.progress.put(linus, 4.0);
        sales.teams.put("East", java.util.List.of(grace));
        sales.teams.put("West", java.util.List.of(app.member, linus));
        CampaignStandingsActivity standings = openStandings(openFromTray());
        layOut(standings.leadersList);
        java.util.List<String> shown = FromStart.texts(standings.leadersList);
        assertTrue(shown.toString(), shown.indexOf("West") >= 0 && shown.indexOf("West") < shown.indexOf("East"));
    }
}
