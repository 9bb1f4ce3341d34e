package com.valbemex.client.osiris.myteam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.core.Success;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import java.time.Instant;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import myteam.model.TeamMemberStatsItem;
import testing.FromStart;

/** My team from the container menu: the team's month and each direct report's recognitions, from the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class MyTeamTest {
    @Rule
    public final FromStart app = new FromStart();

    /**
     * Set only by openMenuWithTheTeam and openTeamNewsfeed; tests call one of them before any
     * lambda reads it, or it is still null. Its child fragment manager's primary navigation
     * fragment is the screen on show.
     */
    private NavHostFragment host;

    /** Home (the container) with the member's team of Grace and Alan, its menu tab, and the menu's my team row shown. */
    private OsirisContainerActivity openMenuWithTheTeam() throws Exception {
        app.program.newAppBar = true;
        // The pks 43 and 44 are what the tests later read back as the strings "44" and "43,44".
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        // Without the report flag the menu's my team row is not expected; the refusal test turns
        // it off later to make the report's requests fail.
        app.backend.menu.of(app.program).myTeamReport = true;
        // The team is keyed by the signed-in member's pk, in the order Grace then Alan.
        app.backend.menu.of(app.program).teams.put(app.member.pk, List.of(grace, alan));
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        // The event is dated now, in epoch seconds, so it falls within the month the team screen
        // reports on.
        app.backend.newsfeed.addEvent(app.program, everyone, alan, "Thanks for the compiler", grace).time = Instant.now().getEpochSecond();

        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        // The container's nav host fragment. Every later screen is found through it rather than
        // through the activity.
        host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.tapBarItem(home, R.id.menuFragment);
        // The tap only starts navigation, so the helper waits until the controller's current
        // destination is the menu.
        FromStart.idleUntil("the menu", () -> host.getNavController().getCurrentDestination().getId() == R.id.menuFragment);
        String label = home.getString(R.string.menu_tray_option_my_team);
        // The menu's rows arrive after the menu opens, so the helper waits until the menu view's
        // texts include the row's label.
        FromStart.idleUntil("the my team row", () -> FromStart.texts(host.getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView()).contains(label));
        return home;
    }

    @Test
    public void theMenuRowShowsTheTeamsMonthAndItsReports() throws Exception {
        OsirisContainerActivity home = openMenuWithTheTeam();
        // Taps the menu row by its label text; the screen then loads and navigation happens
        // asynchronously.
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), home.getString(R.string.menu_tray_option_my_team));

        // Waits for both the fragment type and the month's recognitions index text, formatted with
        // "0.5", so the month has loaded, not just the screen.
        FromStart.idleUntil("the team's month", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTeamFragment team
                && FromStart.texts(team.requireView()).contains(home.getString(R.string.recognitions_index, "0.5")));
        MyTeamFragment team = (MyTeamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The feed mediator's value, once loaded, is a Success wrapping a mixed list; only
        // TeamMemberStatsItem entries are the reports.
        List<?> rows = (List<?>) ((Success<?>) team.getViewModel().getFeedMediator().getValue()).data;
        // The expected order, Alan before Grace, is not the team's insertion order, so this pins
        // the order the view model gives.
        assertEquals(List.of("Alan Turing", "Grace Hopper"), rows.stream().filter(item -> item instanceof TeamMemberStatsItem)
                .map(item -> ((TeamMemberStatsItem) item).getUserFullName()).toList());
        // A report's row, the list dragged down, shows its picture, name and counts apart. The list takes its rows
        // once their differences are worked out off the main thread, so it is dragged until the row shows.
        androidx.recyclerview.widget.RecyclerView list = team.requireView().findViewById(R.id.myTeamRecyclerView);
        FromStart.idleUntil("Alan Turing's row", () -> {
            // Each poll drags the list far down; it repeats because the rows can arrive after an
            // earlier drag.
            list.scrollBy(0, 10000);
            return FromStart.texts(list).contains("Alan Turing");
        });
        // The parent of the name's view is taken as the row that holds the picture, name and
        // counts.
        FromStart.assertLaidOutApart((View) FromStart.onScreen(list, "Alan Turing").getParent());

        // The row's dialog, then a touch on the report's name, opens the report's profile (Alan, 44).
        FromStart.tapOnScreen(FromStart.onScreen(list, "Alan Turing"));
        // Robolectric's latest dialog is the one this tap opened; its decor view holds the
        // dialog's content.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        FromStart.idleUntil("the dialog", () -> FromStart.texts(dialog).contains("Alan Turing"));
        FromStart.tapOnScreen(dialog.findViewById(R.id.profileName));
        // The profile's member loads after navigation, so the wait also needs a non-empty pk
        // before the assertion reads it.
        FromStart.idleUntil("Alan's profile", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.valbemex.client.osiris.profile.ui.OsirisProfileFragment profile && !profile.currentMember.getPk().isEmpty());
        assertEquals("44", ((com.valbemex.client.osiris.profile.ui.OsirisProfileFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment()).currentMember.getPk());
    }

    /** My team opened from the menu, its list dragged down to Alan Turing's row, and the row's dialog opened by a touch. */
    private View openAlansDialog() throws Exception {
        OsirisContainerActivity home = openMenuWithTheTeam();
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), home.getString(R.string.menu_tray_option_my_team));
        FromStart.idleUntil("the team's month", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTeamFragment team
                && FromStart.texts(team.requireView()).contains(home.getString(R.string.recognitions_index, "0.5")));
        MyTeamFragment team = (MyTeamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        androidx.recyclerview.widget.RecyclerView list = team.requireView().findViewById(R.id.myTeamRecyclerView);
        FromStart.idleUntil("Alan Turing's row", () -> {
            list.scrollBy(0, 10000);
            return FromStart.texts(list).contains("Alan Turing");
        });
        FromStart.tapOnScreen(FromStart.onScreen(list, "Alan Turing"));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A report's dialog, a touch on the report's picture: the report's profile opens (Alan, 44), as a touch on the name does. */
    @Test
    public void aReportsPictureOpensTheirProfile() throws Exception {
        // The dialog's texts are awaited before the tap so the picture belongs to Alan's loaded
        // dialog.
        View dialog = openAlansDialog();
        FromStart.idleUntil("the dialog", () -> FromStart.texts(dialog).contains("Alan Turing"));
        FromStart.tapOnScreen(dialog.findViewById(R.id.profilePicture));
        FromStart.idleUntil("Alan's profile", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.valbemex.client.osiris.profile.ui.OsirisProfileFragment profile && !profile.currentMember.getPk().isEmpty());
        assertEquals("44", ((com.valbemex.client.osiris.profile.ui.OsirisProfileFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment()).currentMember.getPk());
    }

    /** A report's dialog, its recognize now button: the recognition flow opens with that report (Alan, 44) as its recipient. */
    @Test
    public void aReportsRecognizeNowOpensTheRecognitionForThem() throws Exception {
        View dialog = openAlansDialog();
        // Tapped only once shown, since the button may not be visible as the dialog opens.
        FromStart.idleUntil("the recognize now button", () -> dialog.findViewById(R.id.recognizeNow).isShown());
        FromStart.tapOnScreen(dialog.findViewById(R.id.recognizeNow));

        FromStart.idleUntil("the recognition", () -> host.getNavController().getCurrentDestination().getId() == R.id.recognitionContainerFragment);
        // The recipients reach the flow as a comma-joined pk string argument, here one report.
        assertEquals("44", host.getNavController().getCurrentBackStackEntry().getArguments().getString("recognizingUsersList"));
        // The flow fetches its recipients after opening, so the wait needs non-null flow data with
        // at least one member.
        FromStart.idleUntil("Alan as the recipient", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof RecognitionContainerFragment flow && flow.getViewModel().getCurrentFlowData() != null
                && !flow.getViewModel().getCurrentFlowData().members.isEmpty());
        assertEquals(List.of("Alan Turing"), ((RecognitionContainerFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment()).getViewModel().getCurrentFlowData().members.stream().map(OsirisMember::getFullName).toList());
    }

    /**
     * The report, turned off by the program after the menu showed its row: its requests are refused
     * and the failure banner shows; turned on again, a pull to refresh retries them and shows the month.
     */
    @Test
    public void aRefusedReportShowsTheBannerAndARefreshRetriesIt() throws Exception {
        OsirisContainerActivity home = openMenuWithTheTeam();
        // The menu fetches the member again as it shows; turned off before that answer, the member too
        // would lose the report and its screen would close at once.
        FromStart.menuLoaded(home);
        // Turned off only after the menu row is shown, so the menu keeps the row while the
        // report's requests are refused.
        app.backend.menu.of(app.program).myTeamReport = false;
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), home.getString(R.string.menu_tray_option_my_team));
        // The view can still be null as the fragment attaches, hence the guard before finding the
        // banner.
        FromStart.idleUntil("the failure banner", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTeamFragment team
                && team.getView() != null && team.requireView().findViewById(R.id.failureBanner).isShown());

        app.backend.menu.of(app.program).myTeamReport = true;
        MyTeamFragment team = (MyTeamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Calls the refresh handler directly in place of a pull gesture; the flag was turned back
        // on first so the retry succeeds.
        team.onRefresh();
        FromStart.idleUntil("the team's month", () -> FromStart.texts(team.requireView()).contains(home.getString(R.string.recognitions_index, "0.5")));
        // A successful retry must hide the banner again, not just add the month.
        assertFalse(team.requireView().findViewById(R.id.failureBanner).isShown());
    }

    /** Home (the container), its menu tab and the menu's team newsfeed row. */
    private OsirisContainerActivity openTeamNewsfeed() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.tapBarItem(home, R.id.menuFragment);
        FromStart.idleUntil("the menu", () -> host.getNavController().getCurrentDestination().getId() == R.id.menuFragment);
        String label = home.getString(R.string.my_team_newsfeed_title);
        FromStart.idleUntil("the team newsfeed row", () -> FromStart.texts(host.getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView()).contains(label));
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), label);
        return home;
    }

    /** The menu's team newsfeed shows the member's team from the gateway; recognize team opens the recognition for it. */
    @Test
    public void theTeamNewsfeedRecognizesTheTeam() throws Exception {
        // The team is seeded before openTeamNewsfeed because that helper opens home at once.
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        app.backend.menu.of(app.program).teams.put(app.member.pk, List.of(grace, alan));
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, alan, "Thanks for the compiler", grace);

        OsirisContainerActivity home = openTeamNewsfeed();

        FromStart.idleUntil("the team", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof MyTeamNewsfeedFragment feed && FromStart.texts(feed.requireView()).containsAll(
                List.of("Direct reports (2)", home.getString(R.string.recognize_team_header))));
        MyTeamNewsfeedFragment feed = (MyTeamNewsfeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.tap(feed.requireView(), home.getString(R.string.recognize_team_header));
        FromStart.idleUntil("the recognition", () -> host.getNavController().getCurrentDestination().getId() == R.id.recognitionContainerFragment);
        // Both pks, joined in the team's order.
        assertEquals("43,44", host.getNavController().getCurrentBackStackEntry().getArguments().getString("recognizingUsersList"));
        // The flow fetches the team (the gateway's Members) as its recipients.
        FromStart.idleUntil("the team as recipients", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof RecognitionContainerFragment flow && flow.getViewModel().getCurrentFlowData() != null
                && flow.getViewModel().getCurrentFlowData().members.size() == 2);
        // The recipients keep the team's order, Grace then Alan, unlike the month screen's rows.
        assertEquals(List.of("Grace Hopper", "Alan Turing"), ((RecognitionContainerFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment()).getViewModel().getCurrentFlowData().members.stream().map(OsirisMember::getFullName).toList());
    }

    /** A team event's card in the team newsfeed (Alan recognised Grace) opens the event's details, naming both. */
    @Test
    public void aTeamEventOpensItsDetails() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        // The team holds only Grace, yet the event with Alan and Grace is expected to show in the
        // team newsfeed.
        app.backend.menu.of(app.program).teams.put(app.member.pk, List.of(grace));
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, alan, "Thanks for the review", grace);

        OsirisContainerActivity home = openTeamNewsfeed();
        FromStart.idleUntil("the team's event", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof MyTeamNewsfeedFragment feed && FromStart.texts(FromStart.scrollDown(feed.requireView())).contains("Thanks for the review"));
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), "Thanks for the review");
        // Navigation, the fragment's view and its list fill in separately, so all four conditions
        // are awaited together.
        FromStart.idleUntil("the event's details", () -> host.getNavController().getCurrentDestination().getId() == R.id.eventDetailsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EventDetailsFragment details
                && details.getView() != null && FromStart.texts(details.binding.recyclerView).contains("Thanks for the review"));
        List<String> details = FromStart.texts(((EventDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.recyclerView);
        // The collected texts are the failure message, so a failed check shows what the details
        // screen held.
        assertTrue(details.toString(), details.containsAll(List.of("Alan Turing",
                home.getString(R.string.osiris_was_recognize_by, "Grace Hopper", "Alan Turing"))));
    }
}
