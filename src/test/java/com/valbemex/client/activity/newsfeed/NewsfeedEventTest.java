/*
 * Each test seeds the backend with a feed event created by member bob, opens the legacy landing
 * home, drives its first card or the event screen that card opens, and then waits until the
 * backend's record of the event and the shown views both reflect the action. openHomeCard and
 * openEvent are the shared entry path; they set the fields event and home, which later steps read.
 * likedBy must be assigned before that path runs, because it is only copied into the event while
 * seeding. Waits go through FromStart.idleUntil with a named condition.
 */
package com.valbemex.client.activity.newsfeed;

import static com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The legacy home's event jobs: a card opens its event, a comment is posted, a like is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class NewsfeedEventTest {
    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own FromStart
     * and the program, backend and member reached through it.
     */
    @Rule
    public final FromStart app = new FromStart();
    /**
     * The object returned by addEvent; the tests read its lists (comments, likers, boosters,
     * reports) to see what the app sent to the backend.
     */
    private NewsfeedBackend.Event event;
    /**
     * Null until a test opens home, so openBoost and openEvent's wait can only run after that.
     */
    private NewsfeedLandingActivity home;
    /** The members who liked the event before home opens. */
    private java.util.List<Integer> likedBy = java.util.List.of();

    /**
     * Seeds bob (pk 43), an "Everyone" feed, an event by bob that names app.member, and one
     * comment by bob. It then opens home and returns the first bound card.
     */
    private View openHomeCard() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed feed = app.backend.newsfeed.addFeed(app.program, "Everyone");
        event = app.backend.newsfeed.addEvent(app.program, feed, bob, "Great launch", app.member);
        app.backend.newsfeed.addComment(app.program, event, bob, "Well deserved");
        // The only point where likedBy is read; with the default empty list the event starts with
        // no likes.
        event.likers.addAll(likedBy);
        // The cast throws ClassCastException if openHome lands on any other home screen.
        home = (NewsfeedLandingActivity) app.openHome();
        // Waiting for a child view as well as the adapter matters because getChildAt(0) returns
        // null while the list is empty.
        FromStart.idleUntil("the card", () -> home.adapter != null && home.recyclerView.getChildCount() > 0);
        return home.recyclerView.getChildAt(0);
    }

    private View openEvent() throws Exception {
        openHomeCard().performClick();
        // The wait requires bob's comment text, so the comments have loaded, not just the
        // fragment's view.
        FromStart.idleUntil("the event and its comments", () -> {
            EventFragment shown = (EventFragment) home.getSupportFragmentManager()
                    .findFragmentByTag(EventFragment.class.getCanonicalName());
            return shown != null && shown.getView() != null && texts(shown.getView()).contains("Well deserved");
        });
        // The fragment is looked up again because the lambda above cannot assign to a local
        // variable outside it.
        return home.getSupportFragmentManager().findFragmentByTag(EventFragment.class.getCanonicalName()).getView();
    }

    @Test
    public void aCardOpensItsEventWithItsComments() throws Exception {
        assertTrue(texts(openEvent()).contains("Great launch"));
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aCommentIsPostedToTheEventAndShown() throws Exception {
        View screen = openEvent();
        View field = screen.findViewById(R.id.comment_field);
        ((EditText) field.findViewById(R.id.comment_input)).setText("Congrats, Ada!");
        FromStart.tapOnScreen(field.findViewById(R.id.post_button_button));

        // The wait looks inside comment_layout, so the text counts only once it is shown as a
        // posted comment and not just typed in the field.
        FromStart.idleUntil("the comment shown", () -> texts(screen.findViewById(R.id.comment_layout)).contains("Congrats, Ada!"));
        // Two comments: bob's seeded one at index 0 and the new one at index 1.
        assertEquals(2, event.comments.size());
        assertEquals("Congrats, Ada!", event.comments.get(1).text);
        assertEquals(app.member, event.comments.get(1).author);
    }

    /** The event's star makes it a favourite of the member's, and a second tap takes it back. */
    @Test
    public void theEventsStarMakesItAFavouriteAndTakesItBack() throws Exception {
        View screen = openEvent();
        TextView label = screen.findViewById(R.id.favorite_label);
        // The colour before any tap is the reference: a favourite must show a different colour,
        // and taking it back must restore this one.
        int unmarked = label.getCurrentTextColor();
        assertTrue(screen.findViewById(R.id.favorite_icon).isShown());
        screen.findViewById(R.id.favorite_icon).performClick();
        FromStart.idleUntil("the favourite", () -> event.favouriteOf.contains(app.member.pk) && label.getCurrentTextColor() != unmarked);

        screen.findViewById(R.id.favorite_icon).performClick();
        // favouriteOf empties completely because app.member was the only member who had marked it.
        FromStart.idleUntil("the favourite taken back", () -> event.favouriteOf.isEmpty() && label.getCurrentTextColor() == unmarked);
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theCardsLikeButtonLikesTheEvent() throws Exception {
        // The feed's data lets its events be liked: the card offers Like, and a touch likes the event.
        View card = openHomeCard();
        // On an unliked card, the Like the member taps is the action_unlike view.
        FromStart.tapOnScreen(card.findViewById(R.id.action_unlike));

        // The card is read again from position 0 instead of reusing card, because the bound view
        // may be replaced when the list refreshes.
        FromStart.idleUntil("the like", () -> event.likers.contains(app.member.pk)
                && home.recyclerView.getChildAt(0).findViewById(R.id.action_like).isShown());
    }

    /**
     * Seeds its own event instead of using openHomeCard: carol (pk 44) is the event's last party,
     * which is why the boost prompt names Carol Reed.
     */
    @Test
    public void theCardsBoostConfirmedBoostsTheRecognisedMember() throws Exception {
        app.program.shopEnabled = false;
        app.program.boostsEnabled = true;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        BackendStandIn.Member carol = app.program.addMember(44, "carol", "pw", "Carol", "Reed");
        event = app.backend.newsfeed.addEvent(app.program, app.backend.newsfeed.addFeed(app.program, "Everyone"),
                bob, "Great launch", carol);
        event.moduleId = app.backend.recognition.addModule(app.program, "Thanks", false).id;
        home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the card", () -> home.adapter != null && home.recyclerView.getChildCount() > 0);

        // The fragment manager holds the boost screen under this tag; when the tag is gone, the
        // screen has closed.
        String tag = BoostFragment.class.getName();
        // Never mind closes the boost screen and boosts no one.
        String nevermind = home.getString(R.string.boost_nevermind);
        View boost = openBoost(tag);
        FromStart.onScreen(boost, nevermind);
        FromStart.tap(boost, nevermind);
        FromStart.idleUntil("the feed again", () -> home.getSupportFragmentManager().findFragmentByTag(tag) == null);
        // Checking that boosters is still empty after Never mind means the later boost check sees
        // only the confirmed boost.
        assertTrue(event.boosters.isEmpty());
        // The card's boost opens it again; its Boost boosts.
        String confirm = home.getString(R.string.newsfeed_event_boost_action_label);
        boost = openBoost(tag);
        FromStart.onScreen(boost, confirm);
        FromStart.tap(boost, confirm);

        FromStart.idleUntil("the boost", () -> {
            // Each poll moves the main looper's clock forward by 50 ms, so work posted with a
            // delay can run before the condition is checked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return event.boosters.contains(app.member.pk) && home.getSupportFragmentManager().findFragmentByTag(tag) == null;
        });
    }

    /** The home's first card's boost: the boost screen (the fragment of that tag), with its question, laid out. */
    private View openBoost(String tag) {
        home.recyclerView.getChildAt(0).findViewById(R.id.action_boost).performClick();
        FromStart.idleUntil("the boost screen", () -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View boost = home.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // The name comes from carol's first and last names given to addMember, so this helper only
        // fits the boost test's seeding.
        assertTrue(texts(boost).contains("Boost Carol Reed with 10 points?"));
        FromStart.assertLaidOutApart(boost);
        return boost;
    }

    /** The card's giver opens their profile, as the backend holds it. */
    @Test
    public void theCardsGiverOpensTheirProfile() throws Exception {
        View card = openHomeCard();
        // The title is changed after home has opened, so "Engineer" on the profile can only come
        // from a fresh backend read, not from the data loaded with the feed.
        app.backend.profile.profile(event.creator).jobTitle = "Engineer";
        card.findViewById(R.id.nominator_pill).performClick();

        com.valbemex.client.activity.profile.ProfileActivity profile = FromStart.openNext(com.valbemex.client.activity.profile.ProfileActivity.class);
        FromStart.idleUntil("Bob's profile", () -> "Engineer".equals(profile.titleLabel.getText().toString()));
        // "Bob Stone" is built from the first and last names bob was given in openHomeCard.
        assertEquals("Bob Stone", profile.nameLabel.getText().toString());
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theEventScreensReportSendsTheReason() throws Exception {
        FromStart.tapOnScreen(openEvent().findViewById(R.id.action_report));
        // The report fragment is found by this literal class name, so the wait only succeeds while
        // the fragment uses that tag.
        String tag = "com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment";
        FromStart.idleUntil("the report screen", () -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View report = home.getSupportFragmentManager().findFragmentByTag(tag).getView();
        ((EditText) report.findViewById(R.id.reportReasonEditText)).setText("Not about work");
        // The reason's field and Report post lie apart on the screen, under its toolbar.
        FromStart.assertLaidOutApart(FromStart.onScreen(report));
        FromStart.tapOnScreen(report.findViewById(R.id.reportPost));

        // event.reports holds the reason texts the backend has received.
        FromStart.idleUntil("the report", () -> event.reports.contains("Not about work"));
    }

    @Test
    public void theEventsLikesListTheMembersWhoLikedIt() throws Exception {
        BackendStandIn.Member carol = app.program.addMember(44, "carol", "pw", "Carol", "Reed");
        // 43 is bob's pk, written as a number because bob is only added later, when openEvent runs
        // openHomeCard; carol is added here so her pk can be used.
        likedBy = java.util.List.of(43, carol.pk);

        openEvent().findViewById(R.id.social_stats).performClick();

        // containsAll accepts the two names in any order, alongside any other text on the list.
        FromStart.idleUntil("the members who liked it", () -> {
            androidx.fragment.app.Fragment list = home.getSupportFragmentManager()
                    .findFragmentByTag(MemberListFragment.class.getCanonicalName());
            return list != null && list.getView() != null
                    && texts(list.getView()).containsAll(java.util.List.of("Bob Stone", "Carol Reed"));
        });
    }
}
