package celebrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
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

        thanks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksModalFragment")
                .requireView().findViewById(R.id.say_thanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SayThanksActionFragment composer = (SayThanksActionFragment) home.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.SayThanksActionFragment");
        composer.messageInput.setText("Thank you, Bob!");
        composer.onMenuItemClick(composer.toolbarHelper.findMenuItem(R.id.post_button));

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

    @Test
    public void theRecognisedMemberThanksTheSenderFromTheContainersFeed() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), bob, "Great launch", app.member);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        Fragment[] feed = new Fragment[1];
        View[] thanks = new View[1];
        FromStart.idleUntil("the feed's card", () -> {
            feed[0] = ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.navHostContainer)).getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(feed[0] instanceof OsirisNewsfeedFragment) || feed[0].getView() == null) {
                return false;
            }
            feed[0].getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            feed[0].getView().layout(0, 0, 1080, 1920);
            return (thanks[0] = find(feed[0].getView(), R.id.sayThanksButton)) != null && thanks[0].isShown();
        });

        find(feed[0].getView(), R.id.sayThanks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) feed[0].getChildFragmentManager().findFragmentByTag("");
        ((EditText) sheet.getDialog().findViewById(R.id.commentEditText)).setText("Thank you, Bob!");
        sheet.getDialog().findViewById(R.id.sayThanksButtonChip).performClick();

        FromStart.idleUntil("the thanks and their comment", () -> event.thankedBy.contains(app.member.pk)
                && !event.comments.isEmpty());
        assertEquals("Thank you, Bob!", event.comments.get(0).text);
    }
}
