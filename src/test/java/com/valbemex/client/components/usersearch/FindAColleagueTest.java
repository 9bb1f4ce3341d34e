package com.valbemex.client.components.usersearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The home toolbar's search finds the program's members by name and opens the one picked; back from their
 * profile, the search lies whole over the home until its back closes it, and the home's bar shows again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class FindAColleagueTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theToolbarSearchFindsAColleagueAndOpensTheirProfile() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.program.addMember(44, "alan", "pw", "Alan", "Turing");
        app.program.addMember(45, "linus", "pw", "Linus", "Hopkins");
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        int[] bar = new int[2];
        FromStart.onScreen(home.findViewById(R.id.bottom_navigation_bar)).getLocationInWindow(bar);

        // The search is in the toolbar's overflow: its More options, then the Search row.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ArrayList<View> more = new ArrayList<>();
        toolbar.findViewsWithText(more, home.getString(R.string.abc_action_menu_overflow_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(more.get(0));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FromStart.tapWithin(menu, FromStart.onScreen(menu, toolbar.getMenu().findItem(R.id.search).getTitle().toString()));
        // The menu's list takes its row once the row has shown pressed, a few frames on.
        FromStart.idleUntil("the search", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return home.getSupportFragmentManager().findFragmentByTag(UserSearchFragment.class.getName()) != null;
        });
        UserSearchFragment search = (UserSearchFragment) home.getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName());
        RecyclerView results = search.getView().findViewById(R.id.search_results);

        // A name no member has shows the empty tile.
        ((EditText) search.getView().findViewById(R.id.search_field)).setText("zzz");
        // The search starts once typing has paused for 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FromStart.idleUntil("the empty tile", () -> results.getAdapter() == search.resultAdapter
                && results.getChildCount() == 1 && results.getChildAt(0).findViewById(R.id.text_view) != null);

        ((EditText) search.getView().findViewById(R.id.search_field)).setText("hop");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Both colleagues found show on the screen.
        FromStart.idleUntil("the results", () -> results.getChildCount() == 2
                && results.getChildAt(0).findViewById(R.id.nominee_name) != null);
        assertEquals("Linus Hopkins", ((TextView) results.getChildAt(1).findViewById(R.id.nominee_name)).getText().toString());
        FromStart.tap(results, "Grace Hopper");
        ProfileActivity profile = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the profile's name", () -> FromStart.texts(profile).contains("Grace Hopper"));
        FromStart.onScreen(profile.getWindow().getDecorView(), "Grace Hopper");

        // The profile's Close goes back to the search, which lies whole over the home (its bar hidden
        // while it is open) and takes the touches on its whole area, then its own back closes it.
        ArrayList<View> back = new ArrayList<>();
        profile.findViewById(R.id.toolbar).findViewsWithText(back, profile.getString(R.string.close_button), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(back.get(0));
        assertTrue(profile.isFinishing());
        FromStart.tapWithin(search.getView(), search.getView().findViewById(R.id.to_text_view));
        FromStart.tapOnScreen(search.getView().findViewById(R.id.back_button));
        int[] barAfter = new int[2];
        FromStart.onScreen(home.findViewById(R.id.bottom_navigation_bar)).getLocationInWindow(barAfter);
        assertArrayEquals(bar, barAfter);
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        assertEquals(MenuTrayActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());
    }
}
