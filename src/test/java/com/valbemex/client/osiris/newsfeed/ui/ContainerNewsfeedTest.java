package com.valbemex.client.osiris.newsfeed.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The container home's feed: the gateway's NewsfeedEvents page, its first event marked seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerNewsfeedTest {
    @Rule
    public final FromStart app = new FromStart();

    /** The screen the container's navigation host shows. */
    static Fragment shown(OsirisContainerActivity home) {
        for (Fragment host : home.getSupportFragmentManager().getFragments()) {
            Fragment primary = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (primary != null) {
                return primary;
            }
        }
        return null;
    }

    /** The events the feed shows, newest first. */
    static List<String> messages(OsirisNewsfeedFragment feed) {
        List<String> messages = new ArrayList<>();
        for (Object item : feed.items) {
            if (item instanceof NewsfeedEventUiData && !((NewsfeedEventUiData) item).isEmpty()) {
                messages.add(((NewsfeedEventUiData) item).getMessage());
            }
        }
        return messages;
    }

    @Test
    public void theContainerHomeShowsTheFeedAndMarksItsFirstEventSeen() throws Exception {
        app.program.newAppBar = true;
        app.program.enabledFlags.add("MOBILE-PRODEV-70508-MARK-NEWSFEED-EVENTS-AS-SEEN");
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
        NewsfeedBackend.Event newest = app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Great review, Bob", bob);

        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the feed's events", () -> shown(home) instanceof OsirisNewsfeedFragment
                && messages((OsirisNewsfeedFragment) shown(home)).size() >= 2);

        assertEquals(List.of("Great review, Bob", "Thanks for the launch"),
                messages((OsirisNewsfeedFragment) shown(home)).subList(0, 2));
        FromStart.idleUntil("the first event marked seen", () ->
                app.backend.newsfeed.of(app.program).seen.getOrDefault(app.member.pk, java.util.Set.of()).contains(newest.id));
    }
}
