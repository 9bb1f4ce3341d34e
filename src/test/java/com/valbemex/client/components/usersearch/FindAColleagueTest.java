package com.valbemex.client.components.usersearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The home toolbar's search finds the program's members by name and opens the one picked. */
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

        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        FromStart.idleUntil("the search", () -> home.getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName()) != null);
        UserSearchFragment search = (UserSearchFragment) home.getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName());
        ((EditText) search.getView().findViewById(R.id.search_field)).setText("hop");
        // The search starts once typing has paused for 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView results = search.getView().findViewById(R.id.search_results);
        // Both colleagues found show on the screen.
        FromStart.idleUntil("the results", () -> results.getAdapter() == search.resultAdapter
                && results.getChildCount() == 2);
        assertEquals("Linus Hopkins", ((TextView) results.getChildAt(1).findViewById(R.id.nominee_name)).getText().toString());

        TextView name = results.getChildAt(0).findViewById(R.id.nominee_name);
        assertEquals("Grace Hopper", name.getText().toString());
        results.getChildAt(0).performClick();
        assertEquals(ProfileActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());

        // A name no member has shows the empty tile.
        ((EditText) search.getView().findViewById(R.id.search_field)).setText("zzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FromStart.idleUntil("the empty tile", () -> results.getChildCount() == 1
                && results.getChildAt(0).findViewById(R.id.text_view) != null);
    }
}
