/*
 * Runs the app from its start under Robolectric and seeds notifications for the member in the
 * rule's backend. It then drives the newsfeed's bell into the inbox, and from the inbox's rows to
 * their pages. Each test seeds the backend first and then calls openInbox, which stores the nav
 * host and the feed in fields for the later checks; most tests then tap a row with tapRow. Waits
 * are polls of FromStart.idleUntil, each named for its condition, until the UI or the backend's
 * records reach the expected state.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import backend.NewsfeedBackend;
import backend.NotificationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;
import java.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * JUnit 4 builds the class anew for each test method, so each test gets a fresh FromStart.
     * Through it the tests reach the program, the member and the backend, and open the home.
     */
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

    /**
     * openInbox sets both fields, and the tests read them after calling it; before that call they
     * are null.
     */
    private NavHostFragment host;
    private OsirisNewsfeedFragment feed;

    /** From the container's feed, the bell, and the inbox once it lists its rows. */
    private PlatformNotificationFragment openInbox(int rows) throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        // Fragment transactions finish asynchronously, so the test waits until the nav host has a
        // primary fragment, which is the feed.
        FromStart.idleUntil("the feed", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        // The feed's bell in the home's toolbar.
        android.view.Menu toolbar = ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.newsfeedToolbar)).getMenu();
        FromStart.idleUntil("the bell", () -> toolbar.findItem(R.id.redirectToNotificationScreen) != null);
        assertTrue(toolbar.findItem(R.id.redirectToNotificationScreen).isVisible());
        feed = (OsirisNewsfeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The bell's badge: the unread count fetched, its drawable on the bell's view.
        FromStart.idleUntil("the badge", () -> feed.notificationBadgeDrawable.getCallback() != null);
        assertEquals(Integer.valueOf(rows), feed.getNotificationViewModelDelegate().getValue().getUnreadCount().getValue());
        // Fires the bell's menu action as a tap would.
        toolbar.performIdentifierAction(R.id.redirectToNotificationScreen, 0);
        // The wait covers two conditions: the inbox is the primary fragment, and it has loaded
        // exactly the expected number of notifications.
        FromStart.idleUntil("the inbox", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof PlatformNotificationFragment
                && ((PlatformNotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).notifications.size() == rows);
        PlatformNotificationFragment inbox = (PlatformNotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = inbox.binding.recyclerView;
        // RecyclerView creates its row views only on layout, so without a measure and layout here,
        // find would see no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return inbox;
    }

    /**
     * Climbs from the matching TextView to its nearest clickable ancestor and clicks it. If no
     * view shows the text, find returns null and isClickable throws, which fails the test.
     */
    private static void tapRow(PlatformNotificationFragment inbox, String text) {
        View row = find(inbox.binding.recyclerView, text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void theBellOpensTheInboxAndATapReadsARow() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        // Grace is attached as the sender of the recognition notice.
        app.backend.notifications.send(app.program, app.member, "Grace recognized you", "recognition", grace);
        NotificationsBackend.Notice newer = app.backend.notifications.send(app.program, app.member,
                "Your order shipped", "notification", null);

        // Both notices are unread, so the badge and the list both count 2.
        PlatformNotificationFragment inbox = openInbox(2);
        // Each row shows the day it was sent.
        assertTrue(FromStart.texts(inbox.binding.recyclerView).contains(java.time.format.DateTimeFormatter
                .ofPattern("MMMM dd, yyyy", localization.LocaleUtils.getLocale()).format(newer.date)));
        tapRow(inbox, "Your order shipped");
        // A tap marks the notice read on the backend and opens the web content page; the test
        // waits for both.
        FromStart.idleUntil("the read mark", () -> newer.read);
        FromStart.idleUntil("the page", () -> host.getNavController().getCurrentDestination().getId() == R.id.notificationContentWebFragment);
        assertTrue(newer.read);
        // Back on the feed, the badge counts the one row left unread.
        host.getNavController().popBackStack(R.id.osirisNewsfeedFragment, false);
        // Only the recognition notice is still unread, so the count drops from 2 to 1.
        FromStart.idleUntil("the lower count", () -> Integer.valueOf(1).equals(
                feed.getNotificationViewModelDelegate().getValue().getUnreadCount().getValue()));
        // The test waits for the badge to be attached to the bell again.
        FromStart.idleUntil("the badge", () -> feed.notificationBadgeDrawable.getCallback() != null);
    }

    @Test
    public void aCelebrationsRowOpensItsCard() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, grace, "Birthday",
                LocalDate.now().plusDays(3), 0);
        NotificationsBackend.Notice notice = app.backend.notifications.send(app.program, app.member,
                "Sign Grace's birthday card", "celebration", grace);
        notice.actionUrl = "https://" + app.program.domain + "/card/" + birthday.pk + "/" + birthday.accessKey;

        tapRow(openInbox(1), "Sign Grace's birthday card");
        // The test also waits for the card's view, because nameText belongs to that view.
        FromStart.idleUntil("the card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof CelebrationFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        CelebrationFragment card = (CelebrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.idleUntil("the card's recipient", () -> "Grace Hopper".contentEquals(card.nameText.getText()));
        // The fragment holds the pk as a string, so the backend's pk is converted before
        // comparing.
        assertEquals(String.valueOf(birthday.pk), card.celebration.getPk());
        FromStart.idleUntil("the read mark", () -> notice.read);
    }

    @Test
    public void aRecognitionsRowOpensItsEvent() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), grace, "Great launch", app.member);
        app.backend.newsfeed.addComment(app.program, event, grace, "Well deserved");
        NotificationsBackend.Notice notice = app.backend.notifications.send(app.program, app.member,
                "Grace recognized you", "recognition", grace);
        // A link of the form /event/id/view on the program's domain leads to the event details.
        notice.actionUrl = "https://" + app.program.domain + "/event/" + event.id + "/view";

        tapRow(openInbox(1), "Grace recognized you");
        // The details show the row's subject as the event and load the event's comments by its id.
        FromStart.idleUntil("the event's comments", () -> {
            if (host.getNavController().getCurrentDestination().getId() != R.id.eventDetailsFragment) {
                return false;
            }
            View details = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            details.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            details.layout(0, 0, 1080, 1920);
            return FromStart.texts(details).containsAll(java.util.List.of("Grace recognized you", "Well deserved"));
        });
        FromStart.idleUntil("the read mark", () -> notice.read);
    }

    @Test
    public void anAnnouncementsRowOpensItsDetails() throws Exception {
        NewsfeedBackend.Announcement announcement = app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        NotificationsBackend.Notice notice = app.backend.notifications.send(app.program, app.member,
                "New announcement: Town hall", "announcement", null);
        // This link is a path only, with no scheme or host.
        notice.actionUrl = "/announcements/" + announcement.id;

        tapRow(openInbox(1), "New announcement: Town hall");
        FromStart.idleUntil("the announcement", () -> host.getNavController().getCurrentDestination().getId() == R.id.announcementDetailsFragment
                && FromStart.texts(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).contains("Friday at four"));
    }

    /** An announcement's row whose link names no announcement says its data is invalid, and the inbox stays. */
    @Test
    public void anAnnouncementsRowWithoutItsAnnouncementSaysItIsInvalid() throws Exception {
        NotificationsBackend.Notice notice = app.backend.notifications.send(app.program, app.member,
                "New announcement", "announcement", null);
        // This path ends before any announcement id.
        notice.actionUrl = "/announcements/";

        PlatformNotificationFragment inbox = openInbox(1);
        tapRow(inbox, "New announcement");
        String invalid = inbox.getString(R.string.invalid_announcement_data);
        FromStart.idleUntil("the invalid data", () -> FromStart.texts(inbox.requireActivity()).contains(invalid));
        // The tap leaves the navigation on the inbox.
        assertEquals(R.id.platformNotificationFragment, host.getNavController().getCurrentDestination().getId());
    }

    /** A row with no link at all still opens the content screen, and is read. */
    @Test
    public void aRowWithoutALinkOpensTheContentScreen() throws Exception {
        NotificationsBackend.Notice notice = app.backend.notifications.send(app.program, app.member,
                "Your order shipped", "notification", null);
        // The notice has no link at all.
        notice.actionUrl = null;

        tapRow(openInbox(1), "Your order shipped");
        FromStart.idleUntil("the read mark", () -> notice.read);
        FromStart.idleUntil("the page", () -> host.getNavController().getCurrentDestination().getId() == R.id.notificationContentWebFragment);
    }

    @Test
    public void theMenuMarksEveryRowRead() throws Exception {
        NotificationsBackend.Notice older = app.backend.notifications.send(app.program, app.member,
                "Your order was placed", "notification", null);
        NotificationsBackend.Notice newer = app.backend.notifications.send(app.program, app.member,
                "Your order shipped", "notification", null);

        PlatformNotificationFragment inbox = openInbox(2);
        // Selecting the notificationMenu item opens a popup, which is then read from the
        // Robolectric shadow as the latest popup window.
        inbox.onOptionsItemSelected(new RoboMenuItem(R.id.notificationMenu));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Descends through first children until it reaches the popup's ListView of options.
        while (!(menu instanceof ListView)) {
            menu = ((ViewGroup) menu).getChildAt(0);
        }
        ((ListView) menu).performItemClick(null, 0, 0);

        // Clicking the first option must mark both notices read on the backend.
        FromStart.idleUntil("every row read", () -> older.read && newer.read);
    }
}
