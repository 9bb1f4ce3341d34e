package com.valbemex.client.osiris.follow.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendStandIn;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import java.time.Duration;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** Follow from the container menu: the suggested members, one followed at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerFollowTest {
    @Rule
    public final FromStart app = new FromStart();

    /** Waits while the screen's time passes too (its frames and layouts). */
    private static void whileTimePasses(String what, java.util.function.BooleanSupplier condition) {
        FromStart.idleUntil(what, () -> {
            // A plain idle runs only tasks already due; moving the clock on lets delayed frame
            // callbacks fire too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void theMenusFollowingRowListsSuggestedMembersAndFollowsOne() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.menuFragment);
        String following = home.getString(R.string.menu_tray_option_following);
        whileTimePasses("the menu", () -> FromStart.texts(home).contains(following));

        FromStart.tap(home, following);
        whileTimePasses("the suggested members", () -> FromStart.texts(home).contains("Bob Stone"));
        FromStart.tap(home, "Follow");

        // The member has no entry in follows until their first follow, hence the empty-set
        // default.
        whileTimePasses("bob followed", () -> app.backend.newsfeed.of(app.program).follows
                .getOrDefault(app.member.pk, Set.of()).contains(bob.pk));
        // Exactly Bob: the one tap followed no one else.
        assertEquals(Set.of(bob.pk), app.backend.newsfeed.of(app.program).follows.get(app.member.pk));
    }
}
