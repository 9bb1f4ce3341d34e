/*
 * Robolectric tests that reach the legacy home's upcoming celebrations through the menu tray, then
 * open a card from a list tile or a feed row and sign it, retry a refused signature, delete a
 * signature, thank signers and filter the list. openUpcoming must run first in each test: it sets
 * the screen and controller fields that openCard, openComposer and thankTheFirstSigner read. Each
 * test seeds app.backend with members, cards and signatures before opening home, acts on views,
 * then waits with FromStart.idleUntil until the backend's lists or the views change. layOut gives
 * a list a fixed size so its rows exist and can be picked by index: row 0 holds the card's actions
 * and row 1 its first signature.
 */
package celebrations.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import android.widget.TextView;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.celebrations.SayThanksModalFragment;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The legacy home's tray opens the upcoming celebrations, listed from the stand-in's cards; a tile
 * opens its card, which a member signs and its recipient thanks the signers from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class UpcomingCelebrationsFromHomeTest {

    /**
     * JUnit builds a new test instance for each test method, so this rule and the screen and
     * controller fields start fresh in every test.
     */
    @Rule
    public final FromStart app = new FromStart();

    /** From home, the tray's Celebrations row, and the list of one type once it has loaded. */
    private UpcomingCelebrationsFragment openUpcoming(String type) throws Exception {
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        // The cast holds only for the home chosen when shopEnabled is false, so that flag must be
        // set before openHome.
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        // The member's own card, from its day on, opens over home at the start (CardAtStartTest),
        // hiding the bar: the member goes back from it first.
        if (app.backend.celebrations.of(app.program).cards.stream()
                .anyMatch(card -> card.recipient == app.member && !card.date.isAfter(LocalDate.now()))) {
            // Reached when the member is the recipient of a card dated today or earlier, as with
            // birthdaySignedByGrace. A card of the member's own at plusDays(3), as in
            // theRecipientCannotPeekAtTheirCardBeforeItsDay, fails the isAfter test and skips this
            // branch.
            FromStart.idleUntil("the card at the start", () -> home.getTopFragment() != null);
            // Without this back press, the card would still cover home, so the bar tap below could
            // not reach the menu item.
            home.onBackPressed();
            // Waits for the back press to finish, so the bar is shown again before it is tapped.
            FromStart.idleUntil("home", () -> home.getTopFragment() == null);
        }
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        // The tray is a separate activity started by the bar's menu item, and openNext hands it
        // back to the test.
        MenuTrayActivity tray = FromStart.openNext(MenuTrayActivity.class);
        MenuItem row = tray.navigationView.getMenu().findItem(R.id.nav_celebrations);
        // A hidden Celebrations row fails here with a plain assertion, before the listener is
        // driven directly.
        assertTrue(row.isVisible());
        // Calls the tray's selection handler directly with the row, rather than going through a
        // touch.
        tray.onNavigationItemSelected(row);
        // Robolectric does not launch a started activity on its own, so the intent the tray
        // started is built into a real activity. setup runs it through create, start and resume,
        // and the controller is kept so that a later test can recreate it.
        controller = Robolectric.buildActivity(UpcomingCelebrationsActivity.class, FromStart.nextStartedActivity()).setup();
        screen = controller.get();
        // fragmentsByType is keyed by the celebration type string, for example "Birthday" or
        // "Service Awards". Its page counts as loaded only once its adapter exists.
        FromStart.idleUntil("the celebrations", () -> {
            UpcomingCelebrationsFragment page = screen.fragmentsByType.get(type);
            return page != null && page.celebrationsAdapter != null;
        });
        UpcomingCelebrationsFragment page = screen.fragmentsByType.get(type);
        // Gives the list a size so that it binds rows and callers can read getChildAt(0).
        layOut(page.celebrationList);
        return page;
    }

    /**
     * Set by openUpcoming and replaced after controller.recreate(); a reference kept from before a
     * recreate points at the destroyed activity.
     */
    private UpcomingCelebrationsActivity screen;
    /** The celebrations' screen, held to turn it as the phone does. */
    private ActivityController<UpcomingCelebrationsActivity> controller;

    /**
     * Measures with EXACTLY 1080 by 1920 pixels and lays the view out at the origin, whatever its
     * parent's size. A RecyclerView then binds the rows that fit, so this is called again after
     * the data changes before rows are read by index.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The card's floating button: the signature's composer. */
    private PostCommentFragment openComposer(CelebrationFragment card) {
        // Taps the floating button at its middle on screen.
        FromStart.tapOnScreen(card.fab);
        // Runs the queued fragment transaction, without which the lookup below would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (PostCommentFragment) card.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.PostCommentFragment");
    }

    /** Taps a celebration's tile and waits for its card. */
    private CelebrationFragment openCard(UpcomingCelebrationsFragment page) {
        // Row 0 is the first tile the adapter binds, which is the only card in most tests and
        // Grace's when a second card exists.
        page.celebrationList.getChildAt(0).performClick();
        // Waits for both the fragment and its view, because callers read nameText and commentList
        // straight away.
        FromStart.idleUntil("the card", () -> screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) != null
                && ((CelebrationFragment) screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG)).getView() != null);
        return (CelebrationFragment) screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
    }

    @Test
    public void aMemberSignsACardFromTheList() throws Exception {
        // The member's pk is 43, and the card is dated three days ahead, so it is upcoming and is
        // not the member's own card.
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);

        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        assertEquals("Grace Hopper", card.nameText.getText().toString());
        PostCommentFragment composer = openComposer(card);
        // The composer's text is set directly; the Post control is then found by its visible text
        // or content description.
        composer.messageEditor.setText("Happy birthday, Grace!");
        java.util.ArrayList<View> post = new java.util.ArrayList<>();
        composer.requireView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws if no view matched "Post", so a renamed control fails here.
        FromStart.tapOnScreen(post.get(0));

        // Waits until the backend has recorded the signature, which arrives after the tap is
        // processed on the looper.
        FromStart.idleUntil("the signature", () -> !birthday.signatures.isEmpty());
        assertEquals("Happy birthday, Grace!", birthday.signatures.get(0).comment);
        assertEquals(app.member, birthday.signatures.get(0).member);
        // Once the member has signed, the card no longer offers Sign.
        assertFalse(card.celebration.canSign());
        // Words with no video: the signature's row shows no Play.
        layOut(card.commentList);
        // Row 1 is the new signature, since row 0 holds the card's actions.
        assertFalse(card.commentList.getChildAt(1).findViewById(R.id.playButton).isShown());
    }

    /** The phone turned on a card opened from the list: the card still shows its recipient, and a signature reaches it. */
    @Test
    public void aCardTurnedWithThePhoneStillShowsItsRecipient() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        openCard(openUpcoming("Birthday"));

        // recreate destroys the activity and builds a new one, as turning the phone does. The old
        // screen and card fragment are dropped, so both are looked up again.
        controller.recreate();
        screen = controller.get();
        FromStart.idleUntil("the card again", () -> screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) != null
                && ((CelebrationFragment) screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG)).getView() != null);
        CelebrationFragment card = (CelebrationFragment) screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
        // A recipient name that survives the recreate shows that the card's celebration was
        // restored with it.
        assertEquals("Grace Hopper", card.nameText.getText().toString());
        PostCommentFragment composer = openComposer(card);
        composer.messageEditor.setText("Happy birthday, Grace!");
        java.util.ArrayList<View> post = new java.util.ArrayList<>();
        composer.requireView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(post.get(0));
        FromStart.idleUntil("the signature", () -> !birthday.signatures.isEmpty());
        assertEquals("Happy birthday, Grace!", birthday.signatures.get(0).comment);
    }

    /** The card lies over the list it was opened from and takes a touch beside its Sign (floating) button; the row under it is not opened. */
    @Test
    public void theCardTakesATouchBesideSign() throws Exception {
        // Two tiles: Grace's in three days and Linus's in five, so the list has a second row that
        // can lie under the card.
        app.backend.celebrations.addCard(app.program, app.program.addMember(43, "grace", "pw", "Grace", "Hopper"), "Birthday",
                LocalDate.now().plusDays(3), 0);
        app.backend.celebrations.addCard(app.program, app.program.addMember(44, "linus", "pw", "Linus", "Pauling"), "Birthday",
                LocalDate.now().plusDays(5), 0);
        UpcomingCelebrationsFragment page = openUpcoming("Birthday");
        page.celebrationList.requestLayout(); // the list at the device's size, its second row under the card's Sign
        CelebrationFragment card = openCard(page);

        // Filled by getLocationInWindow with the fab's x at index 0 and y at index 1.
        int[] at = new int[2];
        FromStart.onScreen(card.fab).getLocationInWindow(at);
        // x is midway between the fab's right edge and the window's right edge, for example a fab
        // at 900 with width 150 in a 1080-wide window gives (900 + 150 + 1080) / 2 = 1065. y is
        // the fab's vertical middle, so the touch lands beside the button.
        FromStart.tapWithin(card.requireView(), (at[0] + card.fab.getWidth() + card.requireView().getRootView().getWidth()) / 2f,
                at[1] + card.fab.getHeight() / 2f);
        // One second of looper time lets any click the touch started open its card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same fragment instance still shown, with Grace's name, means the touch did not open
        // the tile under it.
        assertEquals(card, screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG));
        assertEquals("Grace Hopper", card.nameText.getText().toString());
    }

    /**
     * A signature the backend refuses (the card was taken down while the member wrote it) stays on
     * the card as not saved, with its retry; once the card is back, the retry signs it.
     */
    @Test
    public void aRefusedSignatureShowsTheFailureAndItsRetrySignsTheCard() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        PostCommentFragment composer = openComposer(card);
        composer.messageEditor.setText("Happy birthday, Grace!");
        // Removing the card between writing and posting makes the backend refuse the signature.
        app.backend.celebrations.of(app.program).cards.remove(birthday);
        // Drives the composer's Post menu action directly, with no touch.
        composer.onMenuItemClick(composer.toolbarController.findMenuItem(R.id.post_button));

        String failed = screen.getString(R.string.comment_save_failed);
        // Lays the list out again on each poll, because the failed row is bound only after the
        // adapter updates.
        FromStart.idleUntil("the failure", () -> {
            layOut(card.commentList);
            return FromStart.texts(card.commentList).contains(failed);
        });
        // The card is put back before the retry, so the second attempt succeeds.
        app.backend.celebrations.of(app.program).cards.add(birthday);
        // Row 1 is the pending signature that holds the retry control.
        View retry = card.commentList.getChildAt(1).findViewById(R.id.retry_comment_post);
        assertTrue(retry.isShown());
        retry.performClick();
        FromStart.idleUntil("the signature", () -> !birthday.signatures.isEmpty());
        assertEquals("Happy birthday, Grace!", birthday.signatures.get(0).comment);
        // Once the retry is saved, no row shows the failure text any longer.
        FromStart.idleUntil("the failure gone", () -> {
            layOut(card.commentList);
            return !FromStart.texts(card.commentList).contains(failed);
        });
    }

    /** A celebration whose card was taken down since the list loaded: its tile shows the failure, and no card. */
    @Test
    public void aCardTakenDownShowsTheFailure() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        UpcomingCelebrationsFragment page = openUpcoming("Birthday");
        // The card is removed after the list has loaded, so the tile still shows but loading its
        // card fails.
        app.backend.celebrations.of(app.program).cards.remove(birthday);
        page.celebrationList.getChildAt(0).performClick();

        String failed = screen.getString(R.string.SYSTEM_NETWORK_ERROR);
        FromStart.idleUntil("the failure", () -> {
            // Moves the looper clock on 100 ms on each poll, so delayed messages such as the
            // failure's display can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return FromStart.texts(screen).contains(failed);
        });
        // null here means no card fragment was added for the failed tile.
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG));
    }

    @Test
    public void aMemberSignsWithAPhotoFromTheLibrary() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        PostCommentFragment composer = openComposer(card);

        // The camera menu action opens a dialog that offers where the photo comes from.
        composer.onMenuItemClick(composer.toolbarController.findMenuItem(R.id.camera));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog");
        // Choosing the library starts an activity for a result, which Robolectric records but does
        // not run.
        FromStart.tap(source.getDialog().getWindow().getDecorView(), screen.getString(R.string.media_dialog_library));
        // The library app hands back the photo the member picked.
        java.io.File photo = new java.io.File(screen.getCacheDir(), "cake.png");
        // Writes a real 4 by 4 PNG into the cache directory, so the Uri handed back points at a
        // readable file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri to the intent the screen started for a result,
        // standing in for the user's pick.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // The text is set after the photo arrives, and both are posted together by the Post
        // action.
        composer.messageEditor.setText("Happy birthday, Grace!");
        composer.onMenuItemClick(composer.toolbarController.findMenuItem(R.id.post_button));

        FromStart.idleUntil("the signature", () -> !birthday.signatures.isEmpty());
        java.util.List<backend.MediaBackend.Upload> uploads = app.backend.media.uploads(app.program);
        // Exactly one upload: the photo was sent once, and the signature refers to it by the
        // upload's pk as a string.
        assertEquals(1, uploads.size());
        assertEquals(String.valueOf(uploads.get(0).pk), birthday.signatures.get(0).fileUploadPk);
        // Once saved, the signature shows its photo.
        FromStart.idleUntil("the signature saved", () -> card.celebration.getComments().get(0).getBoolean("PENDING_COMMENT_POSTED"));
        // The adapter rebinds once PENDING_COMMENT_POSTED is set, so the list is laid out again
        // before row 1 is read.
        layOut(card.commentList);
        assertEquals(View.VISIBLE, card.commentList.getChildAt(1).findViewById(R.id.image).getVisibility());
    }

    @Test
    public void aMemberTakesBackTheirSignature() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        // The member's own signature is added first, so it is bound to row 1 and canSign is false
        // on opening.
        app.backend.celebrations.addSignature(app.program, birthday, app.member, "Happy birthday, Grace!");
        app.backend.celebrations.addSignature(app.program, birthday, app.program.addMember(44, "alan", "pw", "Alan", "Turing"), "Many happy returns!");
        app.backend.celebrations.addSignature(app.program, birthday, app.program.addMember(45, "linus", "pw", "Linus", "Pauling"), "Have a great day!");

        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        layOut(card.commentList);
        assertFalse(card.celebration.canSign());
        // The three signatures show on the screen, under the card's actions.
        assertTrue(FromStart.texts(card.commentList).containsAll(java.util.List.of("Happy birthday, Grace!", "Many happy returns!", "Have a great day!")));
        // Signed just now, not on the card's coming day.
        assertEquals(screen.getString(R.string.newsfeed_comment_timestamp_seconds), ((TextView) card.commentList.getChildAt(1)
                .findViewById(R.id.comment_date_or_signature)).getText().toString());
        // Row 1 is the member's signature, whose delete control opens a confirmation dialog.
        card.commentList.getChildAt(1).findViewById(R.id.comment_delete).performClick();
        // Runs the queued transaction so the dialog's fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog");
        FromStart.tap(dialog.getDialog().getWindow().getDecorView(), screen.getString(R.string.delete_comment));

        // Waits until the backend holds two signatures, Alan's and Linus's.
        FromStart.idleUntil("the signature gone", () -> birthday.signatures.size() == 2);
        assertTrue(birthday.signatures.stream().noneMatch(signature -> signature.member == app.member));
        // With the member's signature gone, the card offers Sign again.
        assertTrue(card.celebration.canSign());
    }

    @Test
    public void aMemberSignsACardFromItsFeedEvent() throws Exception {
        // false: Grace's card has no earlier signature, so one signature is expected.
        signFromTheFeedAndOpenAgain(false);
    }

    /** Alan signed first, so the feed's copy of the card holds his signature: opened again, each shows once. */
    @Test
    public void aCardSignedBeforeShowsEachSignatureOnceOpenedAgain() throws Exception {
        // true: Alan signs before the feed event's card is built, so two signatures are expected.
        signFromTheFeedAndOpenAgain(true);
    }

    /**
     * A feed row's Sign opens the card, which the member signs; back on the feed, the row's Sign again opens
     * the card from the feed's copy, reloaded from its event: each signature shows once, also after a drag.
     */
    private void signFromTheFeedAndOpenAgain(boolean alanSignedFirst) throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        // Alan's signature has to exist before feedCard runs, so the event's card is built holding
        // it.
        if (alanSignedFirst) {
            app.backend.celebrations.addSignature(app.program, birthday,
                    app.program.addMember(44, "alan", "pw", "Alan", "Turing"), "Happy birthday from Alan");
        }
        // The event in the "Everyone" feed carries the card, which gives the feed row its Sign
        // action.
        app.backend.newsfeed.addEvent(app.program, app.backend.newsfeed.addFeed(app.program, "Everyone"), grace,
                "Grace's birthday").card = app.backend.celebrations.feedCard(birthday);
        com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity home =
                (com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity) app.openHome();
        // Both the adapter and a bound row must exist before row 0 is read.
        FromStart.idleUntil("the event", () -> home.adapter != null && home.recyclerView.getChildCount() > 0);
        View sign = home.recyclerView.getChildAt(0).findViewById(R.id.action_sign);
        assertTrue(sign.isShown());

        sign.performClick();
        FromStart.idleUntil("the card", () -> home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) != null
                && home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG).getView() != null);
        CelebrationFragment card = (CelebrationFragment) home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
        layOut(card.commentList);
        // Row 0 of the card's list holds the card's own Sign action.
        View cardSign = card.commentList.getChildAt(0).findViewById(R.id.action_sign);
        assertTrue(cardSign.isShown());
        cardSign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PostCommentFragment composer = (PostCommentFragment) home.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.PostCommentFragment");
        composer.messageEditor.setText("Happy birthday, Grace!");
        composer.onMenuItemClick(composer.toolbarController.findMenuItem(R.id.post_button));

        // The member's signature is the last in the backend's list: index 0 alone, or index 1
        // after Alan's.
        int signatures = alanSignedFirst ? 2 : 1;
        FromStart.idleUntil("the signature", () -> birthday.signatures.size() == signatures);
        assertEquals("Happy birthday, Grace!", birthday.signatures.get(signatures - 1).comment);

        // Back closes the card; the wait confirms its fragment is gone before the feed row is
        // tapped again.
        home.onBackPressed();
        FromStart.idleUntil("the feed", () -> home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) == null);
        FromStart.tapOnScreen(home.recyclerView.getChildAt(0).findViewById(R.id.action_sign));
        // The wait ends only when the adapter holds exactly as many items as the backend has
        // signatures, for example 2 when Alan signed first.
        FromStart.idleUntil("the card reloaded", () -> {
            CelebrationFragment again = (CelebrationFragment) home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
            return again != null && again.getView() != null && again.commentAdapter.getCurrentList().size() == signatures;
        });
        CelebrationFragment again = (CelebrationFragment) home.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG);
        layOut(again.commentList);
        assertEachSignatureOnce(again, alanSignedFirst);
        // Dragging the list up makes it rebind rows, and the check is repeated on the rebound
        // rows.
        com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.dragUp(again.commentList);
        layOut(again.commentList);
        assertEachSignatureOnce(again, alanSignedFirst);
        // The backend count is unchanged, so reopening the card and dragging posted nothing.
        assertEquals(signatures, birthday.signatures.size());
    }

    /**
     * Counts each text in the shown list. A failure message carries the whole list, and Alan's
     * text is expected 0 or 1 times.
     */
    private static void assertEachSignatureOnce(CelebrationFragment card, boolean alanSignedFirst) {
        java.util.List<String> shown = FromStart.texts(card.commentList);
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Happy birthday, Grace!"));
        assertEquals(shown.toString(), alanSignedFirst ? 1 : 0, java.util.Collections.frequency(shown, "Happy birthday from Alan"));
    }

    /** The member's birthday card today, signed by their colleague Grace Hopper. */
    private CelebrationsBackend.Card birthdaySignedByGrace() {
        // Grace's pk is 43 and the card is the member's own, dated today, so its signatures can be
        // seen and the member can thank Grace.
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, app.member, "Birthday",
                LocalDate.now(), 0);
        app.backend.celebrations.addSignature(app.program, birthday, grace, "Happy birthday, Ada!");
        return birthday;
    }

    /** The member's own card before its day: no peeking at the signatures. */
    @Test
    public void theRecipientCannotPeekAtTheirCardBeforeItsDay() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, app.member, "Birthday",
                LocalDate.now().plusDays(3), 0);
        app.backend.celebrations.addSignature(app.program, birthday, grace, "Happy birthday, Ada!");

        // The card belongs to the member and is dated three days ahead, so openUpcoming skips its
        // back-press branch.
        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        // One second of looper time lets the card's content finish binding before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(card.commentList);
        java.util.List<String> shown = FromStart.texts(card.commentList);
        // The no-peeking title shows and Grace's words do not, so the signatures stay hidden until
        // the card's day.
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.celebration_no_peeking_title)));
        assertFalse(shown.toString(), shown.contains("Happy birthday, Ada!"));
    }

    /** The card's first signature's thanks, its say-thanks sheet, and its thanks written, not yet posted. */
    private SayThanksActionFragment thankTheFirstSigner(CelebrationFragment card) {
        // Taps the first view in the list that shows the thank action's text, which is on Grace's
        // signature.
        FromStart.tap(card.commentList, screen.getString(R.string.sign_card_thank_action));
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the queued transaction so the sheet can be found by its class name tag.
        SayThanksModalFragment modal = (SayThanksModalFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksModalFragment");
        // The sheet names whom it thanks, over its two buttons' words.
        FromStart.onScreen(modal.requireView(), "Say thanks to Grace Hopper");
        FromStart.onScreen(modal.requireView(), screen.getString(R.string.boost_nevermind));
        // Accepting the sheet opens the composer, found by tag once the looper has idled.
        FromStart.tap(modal.requireView(), screen.getString(R.string.say_thanks_accept_button));
        shadowOf(Looper.getMainLooper()).idle();
        SayThanksActionFragment thanks = (SayThanksActionFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksActionFragment");
        // The thanks are written but not posted, so callers can post them or refuse them first.
        thanks.messageInput.setText("Thank you, Grace!");
        return thanks;
    }

    @Test
    public void theRecipientThanksTheSigners() throws Exception {
        CelebrationsBackend.Card birthday = birthdaySignedByGrace();
        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        SayThanksActionFragment thanks = thankTheFirstSigner(card);
        // Drives the composer's post action directly.
        thanks.onMenuItemClick(thanks.toolbarHelper.findMenuItem(R.id.post_button));

        // Waits until the backend has added the thanks to the card's event comments.
        FromStart.idleUntil("the thanks", () -> !birthday.eventComments.isEmpty());
        CelebrationsBackend.Thanks sent = app.backend.celebrations.of(app.program).thanks.get(0);
        // The thanks name the card's event by its pk as a string, not the card.
        assertEquals(String.valueOf(birthday.eventPk), sent.eventPk);
        assertEquals("Thank you, Grace!", sent.comment);
        assertEquals("Thank you, Grace!", birthday.eventComments.get(0));
        // thanksText is set on the card's adapter once the thanks are saved, and names whom the
        // member thanked.
        FromStart.idleUntil("the thanked note", () -> card.commentAdapter.thanksText != null);
        assertTrue(card.commentAdapter.thanksText.contains("Grace Hopper"));

        // Opened again, the card offers no thanks to the signers already thanked.
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Waits for the card fragment to leave, so openCard below finds a new one.
        FromStart.idleUntil("the list", () -> screen.getSupportFragmentManager().findFragmentByTag(CelebrationFragment.TAG) == null);
        // Reopens the card from the same Birthday page that is still held in fragmentsByType.
        CelebrationFragment again = openCard(screen.fragmentsByType.get("Birthday"));
        assertTrue(FromStart.texts(again.commentList).contains("Happy birthday, Ada!"));
        View sayThanks = again.commentList.findViewById(R.id.action_say_thanks_layout);
        // Accepts the action being absent from the list or present but hidden.
        assertTrue(sayThanks == null || !sayThanks.isShown());
    }

    /**
     * Thanks the backend refuses (the card was taken down while the recipient wrote them) show the
     * failure and no thanked note.
     */
    @Test
    public void refusedThanksShowTheFailure() throws Exception {
        CelebrationsBackend.Card birthday = birthdaySignedByGrace();
        CelebrationFragment card = openCard(openUpcoming("Birthday"));
        SayThanksActionFragment thanks = thankTheFirstSigner(card);
        // Removed after the thanks are written and before Post, so the backend refuses them.
        app.backend.celebrations.of(app.program).cards.remove(birthday);
        thanks.onMenuItemClick(thanks.toolbarHelper.findMenuItem(R.id.post_button));

        String failed = screen.getString(R.string.say_thanks_failed);
        // The screen's time runs on, so that a bar left by an earlier screen can leave first.
        FromStart.idleUntil("the failure", () -> {
            // The clock moves on 100 ms on each poll so the failure text can be shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return FromStart.texts(screen).contains(failed);
        });
        // A null thanksText means the card shows no thanked note after the refusal.
        assertEquals(null, card.commentAdapter.thanksText);
        assertTrue(app.backend.celebrations.of(app.program).thanks.isEmpty());
    }

    @Test
    public void theTrayListsTheComingAnniversaries() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        // Two Service Awards cards for Grace, one 20 days ahead and one two years ahead.
        app.backend.celebrations.addCard(app.program, grace, "Service Awards", LocalDate.now().plusDays(20), 5);
        app.backend.celebrations.addCard(app.program, grace, "Service Awards", LocalDate.now().plusYears(2), 7);

        UpcomingCelebrationsFragment page = openUpcoming("Service Awards");
        // Only one of the two cards is listed, so the page counts one item.
        assertEquals(1, page.celebrationsAdapter.getItemCount());
        TextView name = page.celebrationList.getChildAt(0).findViewById(R.id.celebration_name);
        assertEquals("Grace Hopper", name.getText().toString());
    }

    @Test
    public void theFilterListsOneHierarchysCelebrations() throws Exception {
        // The backend's hierarchy names, which the screen loads as filter entries.
        app.backend.celebrations.of(app.program).hierarchies.addAll(java.util.List.of("Engineering", "Sales", "Support"));
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        BackendStandIn.Member linus = app.program.addMember(44, "linus", "pw", "Linus", "Pauling");
        // Each card is tagged with one hierarchy, so filtering by Sales should leave Linus's card
        // alone.
        app.backend.celebrations.addCard(app.program, grace, "Birthday", LocalDate.now().plusDays(3), 0).hierarchy = "Engineering";
        app.backend.celebrations.addCard(app.program, linus, "Birthday", LocalDate.now().plusDays(5), 0).hierarchy = "Sales";

        UpcomingCelebrationsFragment page = openUpcoming("Birthday");
        assertEquals(2, page.celebrationsAdapter.getItemCount());
        // Both rows show on the screen.
        assertEquals(2, page.celebrationList.getChildCount());
        // filterMap is keyed by Objects.hash of the hierarchy's name, the same value used as the
        // submenu item id below.
        FromStart.idleUntil("the hierarchies", () -> screen.filterMap.containsKey(java.util.Objects.hash("Sales")));
        android.view.Menu toolbar = screen.toolbarHelper.toolbar.getMenu();
        // Opening the filter item gives it its submenu of hierarchies.
        toolbar.performIdentifierAction(R.id.filter, 0);
        toolbar.findItem(R.id.filter).getSubMenu().performIdentifierAction(java.util.Objects.hash("Sales"), 0);

        // After filtering, only Linus's Sales card is left in the adapter.
        FromStart.idleUntil("Sales' celebrations", () -> page.celebrationsAdapter.getItemCount() == 1);
        layOut(page.celebrationList);
        TextView name = page.celebrationList.getChildAt(0).findViewById(R.id.celebration_name);
        assertEquals("Linus Pauling", name.getText().toString());
        // The sub-header names the chosen hierarchy.
        assertEquals("Sales", screen.subHeaderText.getText().toString());

        // A hierarchy with no coming celebrations shows the empty state in the list's place.
        toolbar.findItem(R.id.filter).getSubMenu().performIdentifierAction(java.util.Objects.hash("Support"), 0);
        // Support has no cards, so the empty state takes the list's place: the adapter is empty
        // and the refresh layout is gone.
        FromStart.idleUntil("the empty state", () -> page.emptyStateView.getVisibility() == View.VISIBLE);
        assertEquals(0, page.celebrationsAdapter.getItemCount());
        assertEquals(View.GONE, page.refreshLayout.getVisibility());
        assertTrue(FromStart.texts(page.requireView()).contains(screen.getString(R.string.upcoming_celebrations_empty)));
    }
}
