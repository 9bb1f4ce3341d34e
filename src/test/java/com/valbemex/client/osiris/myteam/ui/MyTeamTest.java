package com.valbemex.client.osiris.myteam.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import app.core.Success;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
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

    /** The first view showing the text, or null. */
    private static View showing(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theMenuRowShowsTheTeamsMonthAndItsReports() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        app.backend.menu.of(app.program).myTeamReport = true;
        app.backend.menu.of(app.program).teams.put(app.member.pk, List.of(grace, alan));
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, alan, "Thanks for the compiler", grace).time = Instant.now().getEpochSecond();

        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menuFragment);
        FromStart.idleUntil("the menu", () -> host.getNavController().getCurrentDestination().getId() == R.id.menuFragment);
        View[] row = new View[1];
        FromStart.idleUntil("the my team row", () -> (row[0] = showing(host.getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView(), home.getString(R.string.menu_tray_option_my_team))) != null);
        while (!row[0].hasOnClickListeners()) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();

        FromStart.idleUntil("the team's month", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTeamFragment team
                && FromStart.texts(team.requireView()).contains("Recognitions index 0.5"));
        MyTeamFragment team = (MyTeamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<?> rows = (List<?>) ((Success<?>) team.getViewModel().getFeedMediator().getValue()).data;
        assertEquals(List.of("Alan Turing", "Grace Hopper"), rows.stream().filter(item -> item instanceof TeamMemberStatsItem)
                .map(item -> ((TeamMemberStatsItem) item).getUserFullName()).toList());
    }
}
