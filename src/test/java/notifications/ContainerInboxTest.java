package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.NotificationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import testing.FromStart;

/**
 * The container's newsfeed bell opens the inbox: the member's notifications from the gateway, a
 * tapped one marked read there and opened on its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerInboxTest {

    @Rule
    public final FromStart app = new FromStart();

    /** The view showing the text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBellOpensTheInboxAndATapReadsARow() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.notifications.send(app.program, app.member, "Grace recognized you", "recognition", grace);
        NotificationsBackend.Notice newer = app.backend.notifications.send(app.program, app.member,
                "Your order shipped", "notification", null);

        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.idleUntil("the feed", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        Fragment feed = host.getChildFragmentManager().getPrimaryNavigationFragment();
        feed.onOptionsItemSelected(new RoboMenuItem(R.id.redirectToNotificationScreen));
        FromStart.idleUntil("the inbox", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof PlatformNotificationFragment
                && ((PlatformNotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).notifications.size() == 2);
        PlatformNotificationFragment inbox = (PlatformNotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = inbox.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = find(list, "Your order shipped");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        FromStart.idleUntil("the read mark", () -> newer.read);
        FromStart.idleUntil("the page", () -> host.getNavController().getCurrentDestination().getId() == R.id.notificationContentWebFragment);
        assertTrue(newer.read);
    }
}
