package celebrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * A member recognised in the feed thanks the sender: on the landing screen from the event's page
 * (its THANK action), in the container from the feed's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class FeedThanksTest {

    @Rule
    public final FromStart app = new FromStart();

    // A phone's height: the card's actions lie above the bar, where a finger reaches them.
    @Config(qualifiers = "h640dp")
    @Test
    public void theRecognisedMemberThanksTheSenderFromTheEvent() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), bob, "Great launch", app.member);
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the card", () -> home.adapter != null && home.recyclerView.getChildCount() > 0);
        home.recyclerView.getChildAt(0).performClick();
        String tag = EventFragment.class.getCanonicalName();
        FromStart.idleUntil("the event", () -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View thanks = home.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.action_thanks);
        assertTrue(thanks.isShown() && thanks.isEnabled());

        FromStart.tapOnScreen(thanks);
        FromStart.tapOnScreen(home.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.activity.celebrations.SayThanksModalFragment").requireView().findViewById(R.id.say_thanks));
        SayThanksActionFragment composer = (SayThanksActionFragment) home.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksActionFragment");
        FromStart.tapOnScreen(composer.messageInput);
        composer.messageInput.setText("Thank you, Bob!");
        FromStart.tapOnScreen(composer.requireView().findViewById(R.id.post_button));

        FromStart.idleUntil("the thanks and their comment", () -> event.thankedBy.contains(app.member.pk)
                && !event.comments.isEmpty());
        assertEquals("Thank you, Bob!", event.comments.get(0).text);
        FromStart.idleUntil("the thanks button done", () -> !thanks.isEnabled());
        assertFalse(thanks.isEnabled());
    }

    /** The first view with the id under a view, or null. */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The container feed's card that shows the text, as the screen lays it out at the device's size. */
    private static View cardShowing(RecyclerView feed, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (FromStart.texts(feed.getChildAt(i)).contains(text)) {
                return feed.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The container feed shows THANK only on the card that recognises the member; its tap opens the sheet,
     * and once the thanks are sent it stays on that card, disabled.
     */
    // A phone's height: both cards lie above the bar and the round button, which take their room now.
    @Config(qualifiers = "h640dp")
    @Test
    public void theRecognisedMemberThanksTheSenderFromTheContainersFeed() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        BackendStandIn.Member carol = app.program.addMember(44, "carol", "pw", "Carol", "Reed");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Great review", carol);
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, bob, "Great launch", app.member);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        Fragment[] feed = new Fragment[1];
        View[] cards = new View[2];
        FromStart.idleUntil("the feed's cards", () -> {
            feed[0] = ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.navHostContainer)).getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(feed[0] instanceof OsirisNewsfeedFragment) || feed[0].getView() == null) {
                return false;
            }
            RecyclerView list = ((OsirisNewsfeedFragment) feed[0]).binding.recyclerView;
            return (cards[0] = cardShowing(list, "Great review")) != null && (cards[1] = cardShowing(list, "Great launch")) != null;
        });
        String thank = home.getString(R.string.say_thanks);
        assertFalse(FromStart.texts(cards[0]).contains(thank));
        // The card's texts and buttons each in a place of their own, the creator's photo, name and date too.
        FromStart.assertLaidOutApart(cards[1]);
        assertEquals(thank, ((TextView) find(cards[1], R.id.sayThanks)).getText().toString());

        FromStart.tap(cards[1], thank);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) feed[0].getChildFragmentManager().findFragmentByTag("");
        ((EditText) sheet.getDialog().findViewById(R.id.commentEditText)).setText("Thank you, Bob!");
        // The sheet's text and controls each in a place of their own; its send takes a touch at its middle.
        View send = FromStart.onScreen(sheet.getDialog().findViewById(R.id.sayThanksButtonChip));
        FromStart.assertLaidOutApart(sheet.getDialog().findViewById(R.id.design_bottom_sheet));
        FromStart.tapOnScreen(send);

        FromStart.idleUntil("the thanks and their comment", () -> event.thankedBy.contains(app.member.pk)
                && !event.comments.isEmpty());
        assertEquals("Thank you, Bob!", event.comments.get(0).text);
        FromStart.idleUntil("THANK done on the card", () -> {
            View card = cardShowing(((OsirisNewsfeedFragment) feed[0]).binding.recyclerView, "Great launch");
            View done = card == null ? null : find(card, R.id.sayThanks);
            return done != null && done.isShown() && !done.isEnabled();
        });
    }
}
