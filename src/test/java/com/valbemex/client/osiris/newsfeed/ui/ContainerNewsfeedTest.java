package com.valbemex.client.osiris.newsfeed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.newsfeed.cell.NewsfeedEventViewHolder2;
import app.newsfeed2.ReactionType2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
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

    /** Waits while the screen's time passes too (its frames, and what it posts for later). */
    static void whileTimePasses(String what, java.util.function.BooleanSupplier condition) {
        FromStart.idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * The member looks at the feed for a few seconds before a tap. The screen loads the feed twice as it opens
     * (as its view is made, then as it resumes), and the first load, replaced, is given up only once nothing
     * has watched it for five seconds; until then it may still land after the tap and put back what it read.
     * The second load is the one the feed keeps: the member waits until the stand-in has answered it and its
     * reply has had a moment to land, or it may replace the card after the tap with what was read before it.
     */
    void lookAtTheFeed() throws InterruptedException {
        whileTimePasses("the feed's load on resume", () -> feedLoads() >= loadsAwaited);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** The feed's loads the stand-in has answered. */
    private long feedLoads() {
        return app.backend.answered().stream().filter(line -> line.contains(" NewsfeedEvents ")).count();
    }

    /** Every test's program: the container home, its colleague Bob and its newsfeed Everyone. */
    private BackendStandIn.Member bob;
    private NewsfeedBackend.Feed everyone;
    private OsirisContainerActivity home;
    /** Set by a test whose member opens the bar's Menu first (it merges the member it fetches), then its Home. */
    private boolean menuFirst;
    /** The feed's loads answered before the member looks at it: two as the home opens; back from the Menu, one more. */
    private long loadsAwaited = 2;

    @Before
    public void programWithAFeed() {
        app.program.newAppBar = true;
        bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
    }

    /** Bob's recognition of the member, in the feed Everyone. */
    private NewsfeedBackend.Event bobsThanks() {
        return app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
    }

    /**
     * Opens the container home and waits for its event's card to show the view. While the events load, the
     * feed may show the card it shows for no events (its filters loaded first), whose buttons name no event.
     */
    private OsirisNewsfeedFragment openCardWith(int viewId) throws Exception {
        home = (OsirisContainerActivity) app.openHome();
        if (menuFirst) {
            whileTimePasses("the feed", () -> shown(home) instanceof OsirisNewsfeedFragment);
            lookAtTheFeed();
            FromStart.tapBarItem(home, R.id.menuFragment);
            FromStart.menuLoaded(home);
            loadsAwaited = feedLoads() + 1;
            FromStart.tapBarItem(home, R.id.community_graph);
        }
        whileTimePasses("the card", () -> {
            if (!(shown(home) instanceof OsirisNewsfeedFragment)) {
                return false;
            }
            RecyclerView list = ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView;
            View view = list.findViewById(viewId);
            return view != null && view.isShown()
                    && !((NewsfeedEventViewHolder2) list.findContainingViewHolder(view)).event.getNewsfeedId().isEmpty();
        });
        lookAtTheFeed();
        return (OsirisNewsfeedFragment) shown(home);
    }

    /** Taps the card's action by its word, once the card shows it on the screen. */
    private static void tapOnCard(OsirisNewsfeedFragment feed, int word) {
        String text = feed.getString(word);
        FromStart.onScreen(feed.binding.recyclerView, text);
        FromStart.tap(feed.binding.recyclerView, text);
    }

    /** Taps the card's Boost and waits for its sheet, once the sheet holds the given view. */
    private static DialogFragment openBoostSheet(OsirisNewsfeedFragment feed, int viewId) {
        tapOnCard(feed, R.string.newsfeed_event_boost_action_label);
        DialogFragment[] sheet = new DialogFragment[1];
        whileTimePasses("the boost sheet", () -> feed.getChildFragmentManager().getFragments().stream().anyMatch(shown ->
                shown instanceof DialogFragment && (sheet[0] = (DialogFragment) shown).getDialog() != null
                        && sheet[0].getDialog().findViewById(viewId) != null));
        return sheet[0];
    }

    // A phone's height: the whole card lies above the bar and the round button, which take their room now.
    @Config(qualifiers = "h640dp")
    @Test
    public void theContainerHomeShowsTheFeedAndMarksItsFirstEventSeen() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70508-MARK-NEWSFEED-EVENTS-AS-SEEN");
        bobsThanks();
        NewsfeedBackend.Event newest = app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Great review, Bob", bob);

        home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the feed's events", () -> shown(home) instanceof OsirisNewsfeedFragment
                && messages((OsirisNewsfeedFragment) shown(home)).size() >= 2);

        assertEquals(List.of("Great review, Bob", "Thanks for the launch"),
                messages((OsirisNewsfeedFragment) shown(home)));
        // The newest card, laid out, shows its message.
        whileTimePasses("the newest card", () -> ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView
                .findViewById(R.id.osirisTitleSubTitleView) != null);
        assertTrue(FromStart.texts(((OsirisNewsfeedFragment) shown(home)).binding.recyclerView).contains("Great review, Bob"));
        // Its texts and buttons each in a place of their own on the screen, the creator's photo, name and date too.
        RecyclerView list = ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView;
        View card = list.findContainingItemView(list.findViewById(R.id.osirisTitleSubTitleView));
        FromStart.assertLaidOutApart(card);
        FromStart.idleUntil("the first event marked seen", () ->
                app.backend.newsfeed.of(app.program).seen.getOrDefault(app.member.pk, java.util.Set.of()).contains(newest.id));
    }

    @Test
    public void aFeedWithoutEventsShowsItsEmptyPlaceholder() throws Exception {
        home = (OsirisContainerActivity) app.openHome();

        whileTimePasses("the empty feed", () -> shown(home) instanceof OsirisNewsfeedFragment
                && ((OsirisNewsfeedFragment) shown(home)).items.stream().anyMatch(item ->
                        item instanceof NewsfeedEventUiData && ((NewsfeedEventUiData) item).isEmpty()));
        assertEquals(List.of(), messages((OsirisNewsfeedFragment) shown(home)));
    }

    /** An award's card names the program, not the member looking at it, beside the award's time. */
    @Test
    public void anAwardsCardNamesTheProgramBesideItsTime() throws Exception {
        bobsThanks().eventType = "AwardEvent";
        home = (OsirisContainerActivity) app.openHome();
        whileTimePasses("the award's card", () -> shown(home) instanceof OsirisNewsfeedFragment feed
                && feed.binding.recyclerView.findViewById(R.id.programAndDateView) != null);
        String line = ((android.widget.TextView) ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView
                .findViewById(R.id.programAndDateView)).getText().toString();
        assertTrue(line, line.startsWith(app.program.name + " \u2022 "));
    }

    @Test
    public void aFilterTappedOffIsSavedAndItsEventsLeaveTheFeed() throws Exception {
        NewsfeedBackend.Feed team = app.backend.newsfeed.addFeed(app.program, "My team");
        bobsThanks();
        app.backend.newsfeed.addEvent(app.program, team, app.member, "Great review, Bob", bob);
        home = (OsirisContainerActivity) app.openHome();
        // The filters are the feed's first row: the member sees the feed, then scrolls up to them. A tap toggles
        // the member's selection, which the feed holds once its filters' load has answered (the row may show first).
        whileTimePasses("the feed and its filters", () -> {
            if (shown(home) instanceof OsirisNewsfeedFragment) {
                ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView.scrollToPosition(0);
            }
            return FromStart.texts(home).contains("My team") && messages((OsirisNewsfeedFragment) shown(home)).size() == 2
                    && ((OsirisNewsfeedFragment) shown(home)).pendingEvents.size() == 2;
        });
        lookAtTheFeed();

        FromStart.tap(home, "My team");

        whileTimePasses("the feed without the team's event", () ->
                messages((OsirisNewsfeedFragment) shown(home)).equals(List.of("Thanks for the launch")));
        assertEquals(java.util.Set.of(app.member.pk), java.util.Set.copyOf(team.deselectedBy));
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theCardsLikeButtonLikesTheEventAndTheCardShowsIt() throws Exception {
        NewsfeedBackend.Event event = bobsThanks();
        OsirisNewsfeedFragment feed = openCardWith(R.id.likeAction);

        tapOnCard(feed, R.string.newsfeed_event_like_action_label);

        whileTimePasses("the card liked", () -> event.likers.contains(app.member.pk) && feed.items.stream().anyMatch(item ->
                item instanceof NewsfeedEventUiData && ((NewsfeedEventUiData) item).getLikedByCurrentMember()));
    }

    @Test
    public void theLikeCountOpensTheSheetOfTheMembersWhoLikedTheEvent() throws Exception {
        app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Great review, Bob", bob).likers.add(bob.pk);
        OsirisNewsfeedFragment feed = openCardWith(R.id.likeCount);

        feed.binding.recyclerView.findViewById(R.id.likeCount).performClick();

        whileTimePasses("the sheet of who liked it", () -> feed.getChildFragmentManager().getFragments().stream().anyMatch(sheet ->
                sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null
                        && FromStart.texts(((DialogFragment) sheet).getDialog().getWindow().getDecorView()).contains("Bob Stone")));
    }

    /** Opens the container home's one event's details from its card's comment action. */
    private EventDetailsFragment openDetails(NewsfeedBackend.Event event) throws Exception {
        app.backend.newsfeed.addComment(app.program, event, bob, "Well deserved");

        tapOnCard(openCardWith(R.id.commentAction), R.string.newsfeed_event_comment_action_label);

        whileTimePasses("the event's details and comments", () -> shown(home) instanceof EventDetailsFragment
                && FromStart.texts(home).contains("Well deserved"));
        return (EventDetailsFragment) shown(home);
    }

    /** The details, a screen the feed opens, show without the home's bar and round button. */
    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aCardsCommentActionOpensTheEventsDetailsWithItsComments() throws Exception {
        assertTrue(FromStart.texts(openDetails(bobsThanks()).binding.recyclerView).contains("Thanks for the launch"));
        assertFalse(home.findViewById(R.id.bottomNavigationView).isShown()
                || home.findViewById(R.id.bottom_bar_floating_action_button).isShown());
    }

    /** With the comment service on, the details load the event's comments from it, from the first one. */
    @Config(qualifiers = "h640dp")
    @Test
    public void withTheCommentServiceTheDetailsShowTheEventsComments() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE");
        openDetails(bobsThanks());
        assertTrue(app.backend.answered().stream().anyMatch(line -> line.contains(" NewsfeedEventComments ")));
    }

    /** A celebration's event (Bob's work anniversary) opens its details with the card's signatures. */
    @Test
    public void aCelebrationEventsDetailsShowItsCardsSignatures() throws Exception {
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, bob, "Service Awards",
                LocalDate.now(), 5);
        app.backend.celebrations.addSignature(app.program, anniversary, app.member, "Happy anniversary, Bob");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, bob, "", bob);
        event.eventType = "MilestoneEvent";
        event.title = "Bob's five years";
        event.cardUrl = "/card/" + anniversary.pk + "/" + anniversary.accessKey;

        home = (OsirisContainerActivity) app.openHome();
        whileTimePasses("the anniversary", () -> shown(home) instanceof OsirisNewsfeedFragment
                && FromStart.texts(home).contains("Bob's five years"));
        lookAtTheFeed();
        // The card's Sign shows its word, and a touch on it opens the details.
        assertTrue(FromStart.texts(home).contains(home.getString(R.string.newsfeed_event_sign_action_label)));

        FromStart.tap(home, home.getString(R.string.newsfeed_event_sign_action_label));

        whileTimePasses("the card's signatures", () -> shown(home) instanceof EventDetailsFragment
                && FromStart.texts(home).contains("Happy anniversary, Bob"));
        // The details ask the stand-in for the card by its pk (no key); its answer lands with no error shown.
        EventDetailsFragment details = (EventDetailsFragment) shown(home);
        whileTimePasses("the card's answer", () -> {
            Object answer = details.getEventDetailsViewModel().getCommentActionLiveData().getValue();
            return answer instanceof app.core.Success || answer instanceof app.core.GenericFailure;
        });
        assertTrue(app.backend.answered().contains("GET /api/v4/celebration/card/retrieve?cardId=" + anniversary.pk + "&accessKey= HTTP/1.1 200 OK"));
        assertFalse(FromStart.texts(home).contains(home.getString(R.string.comment_error_message)));
        assertTrue(FromStart.texts(details.binding.recyclerView).contains("Happy anniversary, Bob"));
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aCommentSentFromTheDetailsIsPostedAndShown() throws Exception {
        // Bob's post names no one, so its card doesn't read the member's pk (one naming members reads it by its getter).
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch");
        EventDetailsFragment details = sendFromTheDetails(event, "Congrats, Bob!");

        whileTimePasses("the comment shown", () -> event.comments.size() == 2
                && FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob!"));
        assertEquals("Congrats, Bob!", event.comments.get(1).text);
        assertEquals(app.member, event.comments.get(1).author);
        // The post's success takes the spinner away from where Send was.
        whileTimePasses("the spinner hidden", () -> !details.commentBinding.loader.isShown());
    }

    /** A blank comment is refused by the server: the spinner goes and Send shows again. */
    @Config(qualifiers = "h640dp")
    @Test
    public void aBlankCommentIsRefusedAndSendShowsAgain() throws Exception {
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch");
        EventDetailsFragment details = sendFromTheDetails(event, "   ");

        whileTimePasses("the refusal", () -> app.backend.answered().stream()
                .anyMatch(line -> line.startsWith("POST ") && line.contains("/comments") && line.contains(" 400 ")));
        whileTimePasses("Send shown again", () -> details.commentBinding.sendIcon.isShown() && !details.commentBinding.loader.isShown());
        assertEquals(1, event.comments.size());
    }

    /** Bob's post's details, the text typed in its field and sent. */
    private EventDetailsFragment sendFromTheDetails(NewsfeedBackend.Event event, String text) throws Exception {
        menuFirst = true;
        EventDetailsFragment details = openDetails(event);

        details.commentBinding.commentEditText.setText(text);
        // The field and its send lie below the list, each where a finger reaches it.
        FromStart.assertLaidOutApart(FromStart.onScreen(details.binding.commentComponent));
        FromStart.tapOnScreen(details.commentBinding.sendIcon);
        return details;
    }

    /** The windows shown (the screen's, a popup's or a sheet's), the latest first. */
    static List<android.view.View> windows() throws Exception {
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<android.view.View> windows = new ArrayList<>();
        for (Object window : (List<?>) views.get(android.view.WindowManagerGlobal.getInstance())) {
            windows.add(0, (android.view.View) window);
        }
        return windows;
    }

    /** Taps a shown popup menu's item, as a finger would: the menu is the latest window that lists it. */
    public static void tapMenuItem(String title) throws Exception {
        List<android.view.View> windows = windows();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(windows);
        // The popup lists its items once it is laid out, at a frame of the screen's clock.
        for (int frame = 0; frame < 60 && !FromStart.texts(windows.get(0)).contains(title); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        while (!todo.isEmpty()) {
            android.view.View view = todo.poll();
            if (view instanceof android.widget.AbsListView) {
                android.widget.AbsListView list = (android.widget.AbsListView) view;
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (FromStart.texts(list.getChildAt(i)).contains(title)) {
                        list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, i);
                        return;
                    }
                }
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no menu item " + title + " in " + windows);
    }

    /** A list the member has scrolled to its end, where the latest comment shows (laid out at the next frame). */
    static RecyclerView toTheEnd(RecyclerView list) {
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        return list;
    }

    /** The options button of the details' comment row that shows the text. */
    static android.view.View optionsOf(EventDetailsFragment details, String text) {
        androidx.recyclerview.widget.RecyclerView list = details.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (FromStart.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i).findViewById(R.id.optionsButton);
            }
        }
        throw new AssertionError("no comment " + text + " in " + FromStart.texts(list));
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aMembersCommentIsEditedThenDeletedFromItsMenu() throws Exception {
        NewsfeedBackend.Event event = bobsThanks();
        EventDetailsFragment details = openDetails(event);
        details.commentBinding.commentEditText.setText("Congrats, Bob!");
        FromStart.tapOnScreen(details.commentBinding.sendIcon);
        whileTimePasses("the comment shown", () -> FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob!"));
        // The post's completed icon shows for a second, then the field is emptied.
        whileTimePasses("the field emptied", () -> details.commentBinding.commentEditText.length() == 0 && !details.commentBinding.sendIcon.isShown());
        // Two comments by two members: each row names its member; only the member's own offers its options.
        assertTrue(FromStart.texts(details.binding.recyclerView).containsAll(List.of("Bob Stone", "Ada Lovelace")));
        assertTrue(!optionsOf(details, "Well deserved").isShown());

        FromStart.tapOnScreen(optionsOf(details, "Congrats, Bob!"));
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem("Edit");
        assertEquals("Congrats, Bob!", details.commentBinding.commentEditText.getText().toString());
        details.commentBinding.commentEditText.setText("Congrats, Bob and team!");
        FromStart.tapOnScreen(details.commentBinding.sendIcon);

        whileTimePasses("the edited comment", () -> FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob and team!"));
        assertEquals("Congrats, Bob and team!", event.comments.get(1).text);

        FromStart.tapOnScreen(optionsOf(details, "Congrats, Bob and team!"));
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem("Delete");
        FromStart.tap(details.dialog.getWindow().getDecorView(), details.getString(R.string.delete_comment));
        whileTimePasses("the comment gone", () -> event.comments.size() == 1
                && !FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob and team!"));
    }

    /** The details of Bob's post, the item of the member's own comment's menu tapped (Delete opens its dialog). */
    private EventDetailsFragment tapOnTheMembersComment(NewsfeedBackend.Event event, String item) throws Exception {
        app.backend.newsfeed.addComment(app.program, event, app.member, "Congrats, Bob!");
        EventDetailsFragment details = openDetails(event);
        whileTimePasses("the member's comment", () -> FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob!"));
        FromStart.tapOnScreen(optionsOf(details, "Congrats, Bob!"));
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem(item);
        return details;
    }

    /** A comment deleted meanwhile (on another device) is refused: the delete dialog closes, the comment stays. */
    @Config(qualifiers = "h640dp")
    @Test
    public void aDeleteTheServerRefusesClosesItsDialog() throws Exception {
        NewsfeedBackend.Event event = bobsThanks();
        EventDetailsFragment details = tapOnTheMembersComment(event, "Delete");
        event.comments.removeIf(comment -> comment.author == app.member);
        FromStart.tap(details.dialog.getWindow().getDecorView(), details.getString(R.string.delete_comment));

        whileTimePasses("the dialog closed", () -> !details.dialog.isShowing());
        assertTrue(app.backend.answered().stream().anyMatch(line -> line.startsWith("DELETE ") && line.contains(" 404 ")));
    }

    /** With the comment service on, a delete whose connection drops closes its dialog. */
    @Config(qualifiers = "h640dp")
    @Test
    public void withTheCommentServiceADeleteWhoseConnectionDropsClosesItsDialog() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE");
        EventDetailsFragment details = tapOnTheMembersComment(bobsThanks(), "Delete");
        app.backend.stop();
        FromStart.tap(details.dialog.getWindow().getDecorView(), details.getString(R.string.delete_comment));

        whileTimePasses("the dialog closed", () -> !details.dialog.isShowing());
    }

    /** With the comment service on, an edited comment is saved by it alone (the REST edit's answer would crash the list). */
    @Config(qualifiers = "h640dp")
    @Test
    public void withTheCommentServiceAnEditIsSavedByItAlone() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE");
        NewsfeedBackend.Event event = bobsThanks();
        EventDetailsFragment details = tapOnTheMembersComment(event, "Edit");
        details.commentBinding.commentEditText.setText("Congrats, Bob and team!");
        FromStart.tapOnScreen(details.commentBinding.sendIcon);

        whileTimePasses("the edited comment", () -> FromStart.texts(toTheEnd(details.binding.recyclerView)).contains("Congrats, Bob and team!"));
        assertEquals("Congrats, Bob and team!", event.comments.get(0).text);
        assertTrue(app.backend.answered().stream().anyMatch(line -> line.contains(" UpdateNewsfeedComment HTTP/1.1 200")));
        assertFalse(app.backend.answered().stream().anyMatch(line -> line.startsWith("PUT ") && line.contains("/comments/")));
    }

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theCardsBoostSheetBoostsTheRecognisedMember() throws Exception {
        app.program.boostsEnabled = true;
        BackendStandIn.Member carol = app.program.addMember(44, "carol", "pw", "Carol", "Reed");
        BackendStandIn.Member dan = app.program.addMember(45, "dan", "pw", "Dan", "Hale");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", carol, dan);
        OsirisNewsfeedFragment feed = openCardWith(R.id.boostAction);

        DialogFragment sheet = openBoostSheet(feed, R.id.boostButtonChip);
        View boost = FromStart.onScreen(sheet.getDialog().findViewById(R.id.boostButtonChip));
        FromStart.assertLaidOutApart(sheet.getDialog().findViewById(R.id.design_bottom_sheet));
        FromStart.tapOnScreen(boost);

        whileTimePasses("the boost", () -> event.boosters.contains(app.member.pk) && sheet.getDialog() == null);
    }

    /** A name typed after an at-sign in the boost sheet's comment ("Thanks @dan", key by key) is searched whole; a tap on Dan names him there. */
    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aNameTypedAfterAnAtSignInTheBoostSheetListsThatMemberToMention() throws Exception {
        app.program.boostsEnabled = true;
        BackendStandIn.Member carol = app.program.addMember(44, "carol", "pw", "Carol", "Reed");
        BackendStandIn.Member dan = app.program.addMember(45, "dan", "pw", "Dan", "Hale");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", carol, dan);
        OsirisNewsfeedFragment feed = openCardWith(R.id.boostAction);
        DialogFragment sheet = openBoostSheet(feed, R.id.commentEditText);
        android.widget.EditText field = (android.widget.EditText) FromStart.onScreen(sheet.getDialog().findViewById(R.id.commentEditText));
        field.requestFocus();
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        for (char key : "Thanks @dan".toCharArray()) {
            keyboard.commitText(String.valueOf(key), 1);
        }

        View mentions = sheet.getDialog().findViewById(R.id.mentionUserPills);
        whileTimePasses("the member list's search for \"dan\" showing Dan Hale", () -> app.backend.answered().stream()
                .anyMatch(line -> line.startsWith("GET /api/v5/search?q=dan&")) && FromStart.texts(mentions).contains("Dan Hale"));
        // A tap on Dan's row (its name, 0dp between his photo and the close, is laid out with no width) names him.
        FromStart.tapOnScreen(((RecyclerView) mentions).getChildAt(0));
        assertEquals("Thanks Dan Hale", field.getText().toString());
    }

    @Test
    public void aCardsReportSendsTheReason() throws Exception {
        NewsfeedBackend.Event event = bobsThanks();

        openCardWith(R.id.optionsImageView).binding.recyclerView.findViewById(R.id.optionsImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem("Report");
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        whileTimePasses("the report screen", () -> shown(home) instanceof com.valbemex.client.osiris.contentflagging.ui.EventReportFragment);
        ((android.widget.EditText) shown(home).getView().findViewById(R.id.editField)).setText("Not about work");
        shadowOf(home).clickMenuItem(R.id.optionReport);

        whileTimePasses("the report", () -> event.reports.contains("Not about work"));
    }

    /**
     * The feed's announcements: one without a call to action or image shows no "null" and asks for no image
     * (its placeholder), one with an image asks the stand-in for it; a tap opens its details.
     */
    @Test
    public void theFeedsAnnouncementOpensItsDetails() throws Exception {
        app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        String party = "https://" + app.program.domain + "/images/party.png";
        app.backend.newsfeed.addAnnouncement(app.program, "Launch party", "Cake at noon").imageUrl = party;
        home = (OsirisContainerActivity) app.openHome();
        // The announcements are the feed's first row, above the feed as it opens: the member scrolls up to them.
        whileTimePasses("the feed's announcements and the image", () -> {
            if (shown(home) instanceof OsirisNewsfeedFragment) {
                ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView.scrollToPosition(0);
            }
            return shown(home) instanceof OsirisNewsfeedFragment && FromStart.texts(home).containsAll(List.of("Town hall", "Launch party"))
                    && app.backend.answered().stream().anyMatch(line -> line.startsWith("GET /images/party.png "));
        });
        assertTrue(FromStart.texts(home).stream().noneMatch(text -> text.contains("null")));
        assertTrue(app.backend.answered().stream().noneMatch(line -> line.startsWith("GET /null")));

        FromStart.tap(home, "Town hall");

        whileTimePasses("the announcement's details", () -> !(shown(home) instanceof OsirisNewsfeedFragment)
                && FromStart.texts(home).contains("Friday at four"));
    }

    /**
     * An announcement written only in French comes to an English-reading member with no translation: its card in
     * the feed's announcements shows no text and no cover made up for it (nothing in place of a title or an image).
     */
    @Test
    public void anAnnouncementInAnotherLanguageShowsNoMadeUpTextOrCover() throws Exception {
        app.backend.newsfeed.addAnnouncement(app.program, "Réunion générale", "Vendredi à seize heures").languageCode = "fr-FR";
        home = (OsirisContainerActivity) app.openHome();
        // The announcements are the feed's first row, above the feed as it opens: the member scrolls up to them.
        whileTimePasses("the feed's announcement card", () -> {
            if (shown(home) instanceof OsirisNewsfeedFragment) {
                ((OsirisNewsfeedFragment) shown(home)).binding.recyclerView.scrollToPosition(0);
            }
            return shown(home) instanceof OsirisNewsfeedFragment && home.findViewById(R.id.announcement_recyclerview) != null
                    && home.findViewById(R.id.announcement_recyclerview).isShown()
                    && ((RecyclerView) home.findViewById(R.id.announcement_recyclerview)).getChildCount() == 1;
        });
        View card = ((RecyclerView) home.findViewById(R.id.announcement_recyclerview)).getChildAt(0);

        assertEquals("the card's texts", List.of(), FromStart.texts(card));
        assertFalse("the card shows a cover", card.findViewById(R.id.announcement_cover_image).isShown());
    }

    /** The member's reaction to the feed's one event, as its card holds it. */
    static ReactionType2 reactionOf(OsirisNewsfeedFragment feed) {
        for (Object item : feed.items) {
            if (item instanceof NewsfeedEventUiData && !((NewsfeedEventUiData) item).isEmpty()) {
                return ((NewsfeedEventUiData) item).getUserReactionType();
            }
        }
        return null;
    }

    @Test
    public void aReactionPickedOnTheCardIsPostedAndATapTakesItBack() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70531-REACTIONS");
        NewsfeedBackend.Event event = bobsThanks();
        OsirisNewsfeedFragment feed = openCardWith(R.id.likeAction);

        feed.binding.recyclerView.findViewById(R.id.likeAction).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem("Celebrated");

        whileTimePasses("the reaction", () -> "CELEBRATED".equals(event.reactions.get(app.member.pk))
                && reactionOf(feed) == ReactionType2.CELEBRATED);
        feed.binding.recyclerView.findViewById(R.id.likeAction).performClick();
        whileTimePasses("the reaction taken back", () -> event.reactions.isEmpty() && reactionOf(feed) == ReactionType2.NONE);
    }

    /** Who reacted: the card's reactions count opens the sheet that lists the members who reacted. */
    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theCardsReactionsCountShowsWhoReacted() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70531-REACTIONS");
        BackendStandIn.Member grace = app.program.addMember(44, "grace", "h0pper", "Grace", "Hopper");
        bobsThanks().reactions.put(grace.pk, "LIKED");
        OsirisNewsfeedFragment feed = openCardWith(R.id.likeReactionsCount);

        // A touch on the count opens who reacted.
        FromStart.tapOnScreen(feed.binding.recyclerView.findViewById(R.id.likesTotalCount));

        whileTimePasses("who reacted", () -> {
            try {
                return FromStart.texts(FromStart.layOut(windows().get(0))).contains("Grace Hopper");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The descriptions the Compose screens under a view give what they show (a reactions tab's icon: its count and word). */
    static List<String> descriptions(View root) {
        List<String> descriptions = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return descriptions;
        }
        if (root instanceof androidx.compose.ui.node.RootForTest) {
            java.util.ArrayDeque<androidx.compose.ui.semantics.SemanticsNode> todo = new java.util.ArrayDeque<>();
            todo.add(((androidx.compose.ui.node.RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!todo.isEmpty()) {
                androidx.compose.ui.semantics.SemanticsNode node = todo.poll();
                if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription())) {
                    descriptions.addAll(node.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()));
                }
                todo.addAll(node.getChildren());
            }
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            descriptions.addAll(descriptions(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return descriptions;
    }

    /** The member picks a reaction from the card's picker (a long press on its like), and waits for the card and the stand-in to hold it. */
    private void react(OsirisNewsfeedFragment feed, NewsfeedBackend.Event event, String title, ReactionType2 reaction) throws Exception {
        feed.binding.recyclerView.findViewById(R.id.likeAction).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem(title);
        // The card is bound anew: the like shown is the one of the card that holds the reaction (the former one gone).
        whileTimePasses("the reaction " + title, () -> reaction.label.equals(event.reactions.get(app.member.pk))
                && ((NewsfeedEventViewHolder2) feed.binding.recyclerView.findContainingViewHolder(
                        feed.binding.recyclerView.findViewById(R.id.likeAction))).event.getUserReactionType() == reaction);
    }

    /** A member who reacted, then picks another reaction, is counted once: under the new one, no longer under the former. */
    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void aReactionChangedOnTheCardCountsTheMemberOnceUnderTheNewOne() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70531-REACTIONS");
        BackendStandIn.Member grace = app.program.addMember(44, "grace", "h0pper", "Grace", "Hopper");
        NewsfeedBackend.Event event = bobsThanks();
        event.reactions.put(grace.pk, "LIKED");
        event.reactions.put(bob.pk, "CELEBRATED");
        OsirisNewsfeedFragment feed = openCardWith(R.id.likeReactionsCount);

        react(feed, event, "Liked", ReactionType2.LIKED);
        react(feed, event, "Celebrated", ReactionType2.CELEBRATED);

        // Three members reacted: the card's count, and who reacted's tabs, Grace's like and two celebrations.
        assertEquals(java.util.Map.of(grace.pk, "LIKED", bob.pk, "CELEBRATED", app.member.pk, "CELEBRATED"), event.reactions);
        View count = feed.binding.recyclerView.findViewById(R.id.likesTotalCount);
        assertEquals("3", ((android.widget.TextView) FromStart.onScreen(count)).getText().toString());
        FromStart.tapOnScreen(count);
        View[] sheet = new View[1];
        whileTimePasses("who reacted", () -> {
            try {
                return FromStart.texts(FromStart.layOut(sheet[0] = windows().get(0))).contains("Grace Hopper");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> tabs = new ArrayList<>(descriptions(sheet[0]));
        tabs.removeIf(description -> !description.matches("[0-9]+ .+"));
        assertEquals(List.of("1 Like", "2 Celebrations"), tabs);
    }
}
