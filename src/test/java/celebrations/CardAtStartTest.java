package celebrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CardCoverFragment;
import com.valbemex.client.activity.celebrations.CardFragment;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * A member whose celebration came in the last days finds its card at home's start (my_info's
 * celebration), in either home, with the colleagues' signatures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class CardAtStartTest {

    @Rule
    public final FromStart app = new FromStart();

    /** Opens home over the member's birthday card, signed by Grace, and returns the card's page. */
    private CelebrationFragment openHomeOverTheCard() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, app.member, "Birthday",
                LocalDate.now().minusDays(2), 0);
        // Grace signed with a video she uploaded.
        app.backend.celebrations.addSignature(app.program, birthday, grace, "Happy birthday, Ada!").imageUrl =
                "https://" + app.program.domain + "/uploads/9/song.mp4";

        FragmentActivity home = (FragmentActivity) app.openHome();
        CardFragment[] card = new CardFragment[1];
        FromStart.idleUntil("the card", () -> {
            card[0] = (CardFragment) home.getSupportFragmentManager().findFragmentByTag(CardFragment.class.getName());
            return card[0] != null && card[0].detailFragment.getView() != null;
        });
        CelebrationFragment page = (CelebrationFragment) card[0].detailFragment;
        assertEquals(String.valueOf(birthday.pk), page.celebration.getPk());
        // The member opens the card (below its view-later button): Grace's signature and the
        // thanks for it are on the screen, as laid out at the device's size.
        openCard(card[0]);
        FromStart.idleUntil("the signature", () -> FromStart.texts(page.commentList).contains("Happy birthday, Ada!"));
        FromStart.onScreen(page.commentList, "Happy birthday, Ada!");
        FromStart.onScreen(page.commentList, home.getString(R.string.sign_card_thank_action));
        return page;
    }

    @Test
    public void theLandingScreenOpensOverTheMembersCard() throws Exception {
        app.program.shopEnabled = false;
        CelebrationFragment page = openHomeOverTheCard();
        assertEquals("Ada Lovelace", page.nameText.getText().toString());
        assertEquals("Happy birthday!", page.titleText.getText().toString());
        assertTrue(FromStart.texts(page.commentList).contains("Happy birthday, Ada!"));
        playGracesVideo(page);
        thankGrace(page);
    }

    /** In the container, view later closes the card; the home's tabs go on (the Menu tab opens the menu). */
    @Test
    public void viewLaterClosesTheCardInTheContainer() throws Exception {
        app.program.newAppBar = true;
        app.backend.celebrations.addCard(app.program, app.member, "Birthday", LocalDate.now().minusDays(2), 0);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the card", () -> shownCard(home) != null && shownCard(home).getView() != null);
        FromStart.tap(shownCard(home).requireView(), home.getString(R.string.view_later));
        FromStart.idleUntil("the card closed", () -> shownCard(home) == null);

        NavHostFragment host = home.binding.navHostContainer.getFragment();
        assertEquals(R.id.osirisNewsfeedFragment, host.getNavController().getCurrentDestination().getId());
        FromStart.tapBarItem(home, R.id.menuFragment);
        FromStart.idleUntil("the menu", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MenuFragment);
    }

    /**
     * The member thanks Grace on the card, each control pressed by a touch at its middle: the sheet
     * and its composer open over the card, and Post sends the thanks to the stand-in.
     */
    private void thankGrace(CelebrationFragment page) {
        FragmentActivity home = page.requireActivity();
        FromStart.tapOnScreen(FromStart.onScreen(page.commentList, home.getString(R.string.sign_card_thank_action)));
        FromStart.tapOnScreen(home.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.activity.celebrations.SayThanksModalFragment").requireView().findViewById(R.id.say_thanks));
        SayThanksActionFragment thanks = (SayThanksActionFragment) home.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksActionFragment");
        thanks.messageInput.setText("Thank you, Grace!");
        java.util.ArrayList<View> post = new java.util.ArrayList<>();
        thanks.requireView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(post.get(0));
        FromStart.idleUntil("the thanks", () -> !app.backend.celebrations.of(app.program).thanks.isEmpty());
        assertEquals("Thank you, Grace!", app.backend.celebrations.of(app.program).thanks.get(0).comment);
        // In either home the sheets lay over the card, which stays whole under them and, once they close, says
        // whom the member thanked.
        String thanked = String.format(home.getString(R.string.you_thanked_message_single_recipient), "Grace Hopper");
        FromStart.idleUntil("the card again", () -> page.getView() != null && page.getView().isShown()
                && FromStart.texts(page.commentList).contains(thanked));
        FromStart.onScreen(page.commentList, thanked);
        FromStart.onScreen(page.nameText);
    }

    /**
     * With two cards, opening the first one leaves the other in the legacy feed's reminder row,
     * whose button opens it.
     */
    @Test
    public void theOtherCardWaitsInTheFeedsReminderRow() throws Exception {
        app.program.shopEnabled = false;
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, app.member, "Birthday",
                LocalDate.now().minusDays(2), 0);
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, app.member,
                "Service Awards", LocalDate.now().minusDays(5), 3);
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the first card", () -> shownCard(home) != null && shownCard(home).getView() != null);
        assertEquals(String.valueOf(birthday.pk), ((CardCoverFragment) shownCard(home).coverFragment).celebration.getPk());

        // The member drags the card open, sees it open, then goes back to the feed.
        openCard(shownCard(home));
        home.onBackPressed();
        FromStart.idleUntil("the reminder row", () -> shownCard(home) == null && home.recyclerView.getChildCount() > 0
                && home.recyclerView.getChildAt(0).findViewById(R.id.reminder_title) != null);
        View reminder = home.recyclerView.getChildAt(0);
        assertEquals("Happy 3 year anniversary!",
                ((TextView) reminder.findViewById(R.id.reminder_title)).getText().toString());
        FromStart.assertLaidOutApart(reminder);

        FromStart.onScreen(reminder, home.getString(R.string.view_label));
        FromStart.tap(reminder, home.getString(R.string.view_label));
        FromStart.idleUntil("the second card", () -> shownCard(home) != null);
        assertEquals(String.valueOf(anniversary.pk), ((CardCoverFragment) shownCard(home).coverFragment).celebration.getPk());
        assertTrue(home.celebrations.isEmpty());
    }

    /** In the legacy home, the say-thanks sheet over the card takes a touch on its heading; the card stays under it. */
    @Test
    public void theThanksSheetTakesATouchOnItsHeading() throws Exception {
        app.program.shopEnabled = false;
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, app.member, "Birthday",
                LocalDate.now().minusDays(2), 0);
        app.backend.celebrations.addSignature(app.program, birthday, app.program.addMember(43, "grace", "pw", "Grace", "Hopper"), "Happy birthday!");
        app.backend.celebrations.addSignature(app.program, birthday, app.program.addMember(44, "alan", "pw", "Alan", "Turing"), "Many happy returns!");
        app.backend.celebrations.addSignature(app.program, birthday, app.program.addMember(45, "linus", "pw", "Linus", "Pauling"), "Have a great day!");
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the card", () -> shownCard(home) != null && shownCard(home).detailFragment.getView() != null);
        CardFragment card = shownCard(home);
        openCard(card);
        CelebrationFragment page = (CelebrationFragment) card.detailFragment;
        String thank = home.getString(R.string.sign_card_thank_action);
        FromStart.idleUntil("the thanks", () -> FromStart.texts(page.commentList).contains(thank));
        FromStart.tapOnScreen(FromStart.onScreen(page.commentList, thank));

        View sheet = home.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.activity.celebrations.SayThanksModalFragment").requireView();
        FromStart.tapWithin(sheet, FromStart.onScreen(sheet, "Say thanks to 3 people"));
        FromStart.onScreen(sheet, "Say thanks to 3 people");
        assertEquals(card, shownCard(home));
    }

    /** Drags the card open as the member does, below its view-later button. */
    private static void openCard(CardFragment shown) {
        View card = shown.requireView();
        float x = card.getWidth() / 2f;
        float y = card.getHeight() - 1;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static CardFragment shownCard(FragmentActivity home) {
        return (CardFragment) home.getSupportFragmentManager().findFragmentByTag(CardFragment.class.getName());
    }

    @Test
    public void theContainerOpensOverTheMembersCard() throws Exception {
        app.program.newAppBar = true;
        CelebrationFragment page = openHomeOverTheCard();
        assertEquals("Ada Lovelace", page.nameText.getText().toString());
        assertTrue(FromStart.texts(page.commentList).contains("Happy birthday, Ada!"));
        playGracesVideo(page);
        thankGrace(page);
    }

    /** Play on Grace's signature opens her video. */
    private void playGracesVideo(CelebrationFragment page) {
        View row = FromStart.onScreen(page.commentList, "Happy birthday, Ada!");
        while (row.getParent() != page.commentList) {
            row = (View) row.getParent();
        }
        page.commentList.scrollBy(0, 100);
        FromStart.tapOnScreen(row.findViewById(R.id.playButton));
        assertEquals("https://" + app.program.domain + "/uploads/9/song.mp4", FromStart.nextStartedActivity().getDataString());
        page.commentList.scrollBy(0, -100);
    }
}
