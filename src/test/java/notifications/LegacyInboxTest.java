package notifications;

import static com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.dragUp;
import static com.valbemex.client.activity.newsfeed.NewsfeedHomeTest.wholly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.navigation2.DeepLinkRouter;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.NotificationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.notification.InboxMessageActivity;
import com.valbemex.client.activity.notification.NotificationContentWebActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/**
 * The legacy home's tray opens the inbox: the member's notifications from the stand-in, a tapped
 * one marked read and opened on its page, a swiped one deleted, the last reached by a drag and opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class LegacyInboxTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theInboxReadsOpensAndDeletesNotifications() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        // More notifications than the window shows: the oldest, the last row, lies below it at first.
        NotificationsBackend.Notice oldest = app.backend.notifications.send(app.program, app.member,
                "Welcome to the program", "notification", null);
        for (int more = 1; more <= 5; more++) {
            app.backend.notifications.send(app.program, app.member, "Notice " + more, "notification", null);
        }
        NotificationsBackend.Notice older = app.backend.notifications.send(app.program, app.member,
                "Grace recognized you", "recognition", grace);
        NotificationsBackend.Notice newer = app.backend.notifications.send(app.program, app.member,
                "Your order shipped", "notification", null);

        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.open(FromStart.nextStartedActivity());
        FromStart.tap(tray, tray.getString(R.string.menu_tray_option_notifications));
        InboxMessageActivity inbox = FromStart.open(FromStart.nextStartedActivity());
        RecyclerView list = inbox.recyclerView;
        FromStart.idleUntil("the notifications", () -> inbox.adapter.getItemCount() == 8 && list.getChildCount() > 1);
        // The first rows show on the screen, as laid out at the device's size.
        assertEquals("Your order shipped", ((TextView) list.getChildAt(0).findViewById(R.id.message_sender)).getText().toString());
        FromStart.onScreen(list.getChildAt(0));
        FromStart.onScreen(list.getChildAt(1));

        FromStart.tapOnScreen(list.getChildAt(0));
        Intent page = FromStart.nextStartedActivity();
        assertEquals(NotificationContentWebActivity.class.getName(), page.getComponent().getClassName());
        FromStart.idleUntil("the read mark", () -> newer.read);

        // The member swipes the read one away (the touch helper's callback hears the swipe).
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The screen takes swiped rows away 300 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        FromStart.idleUntil("the deletion", () -> newer.deleted);
        assertEquals(7, inbox.adapter.getItemCount());
        assertFalse(older.read);
        assertFalse(older.deleted);

        // Finger drags up the list bring its last row wholly onto the screen, where a touch opens it.
        assertFalse("the last row below the window at first", wholly(list, 6));
        for (int drag = 0; drag < 8 && !wholly(list, 6); drag++) {
            dragUp(list);
        }
        assertTrue("the last row wholly on the screen", wholly(list, 6));
        View last = list.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Welcome to the program", ((TextView) last.findViewById(R.id.message_sender)).getText().toString());
        FromStart.tapOnScreen(last);
        assertEquals(NotificationContentWebActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());
        FromStart.idleUntil("the last one's read mark", () -> oldest.read);
    }

    /**
     * The program's inbox link, opened from outside the app, is routed to the inbox over home,
     * which lists the member's notifications.
     */
    @Test
    public void anInboxLinkOpensTheInbox() throws Exception {
        app.backend.notifications.send(app.program, app.member, "Your order shipped", "notification", null);
        app.openHome();
        Uri uri = Uri.parse("https://" + app.program.domain + "/inbox");
        Intent link = new Intent(Intent.ACTION_VIEW, uri);
        ResolveInfo linkScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        DeepLinkActivity opened = FromStart.open(link.setClassName(linkScreen.activityInfo.packageName, linkScreen.activityInfo.name));
        FromStart.idleUntil("the redirect", opened::isFinishing);

        // The host starts the whole stack the router built; Robolectric records only its first screen.
        TaskStackBuilder stack = DeepLinkRouter.resolveIntentLink(uri, opened).buildTaskStack();
        InboxMessageActivity inbox = FromStart.open(stack.editIntentAt(stack.getIntentCount() - 1));
        FromStart.idleUntil("the notification", () -> inbox.adapter.getItemCount() == 1);
    }
}
