/*
 * Robolectric tests that drive the app from its home container activity through the menu into the
 * celebrations screens, checking what the lists and cards show. Each test first sets newAppBar and
 * seeds members, cards, signatures, hierarchies or e-mail links through the app rule's program and
 * backend, and only then calls openHome. Navigation is done by taps. Waits poll
 * FromStart.idleUntil conditions, often while advancing the main looper in 16 ms steps so frames,
 * loads and recomposition can run. openCelebrations, windowShowing and layOut are shared helpers:
 * the first reaches the Compose list, the second finds popup windows, and the third forces a
 * full-screen layout so rows exist to read.
 */
package celebrations.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.celebrations.ui.CelebrationsFragment;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import testing.FromStart;

/**
 * The container menu's Celebrations row opens the Compose celebrations screen, listing the
 * stand-in's coming celebrations; a tapped one opens its card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerCelebrationsTest {

    /**
     * Each test reaches the program, the backend and the signed-in member through this rule's
     * fields.
     */
    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void theMenuRowListsTheComingAnniversariesAndBirthdaysAndOpensACard() throws Exception {
        // Set before openHome, so home opens with this setting in effect.
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        BackendStandIn.Member linus = app.program.addMember(44, "linus", "pw", "Linus", "Pauling");
        // The fifth argument is 5 here. The birthday card below passes 0, matching the later note
        // that birthdays carry no numberOfYears.
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, grace, "Service Awards",
                LocalDate.now().plusDays(20), 5);
        // app.member is the member using the app, so this card counts as already signed by them.
        app.backend.celebrations.addSignature(app.program, anniversary, app.member, "Congratulations, Grace!");
        CelebrationsBackend.Card birthday = app.backend.celebrations.addCard(app.program, linus, "Birthday",
                LocalDate.now().plusDays(10), 0);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        // The primary navigation fragment of this host's child fragment manager is the screen
        // currently shown. The waits below poll it to tell the menu, list and card apart.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        View screen = openCelebrations(home, host, "Grace Hopper");
        // Joined with newlines so a failing assertion prints every text on the screen as its
        // message.
        String shown = String.join("\n", FromStart.texts(screen));
        // The tab title is expected in upper case, so the label resource is upper-cased before
        // comparing.
        assertTrue(shown, shown.contains(home.getString(R.string.upcoming_celebration_anniversaries_tab).toUpperCase()));
        // The card the member has signed offers to view it, not to sign it again.
        assertTrue(shown, FromStart.texts(screen).contains(home.getString(R.string.view_label)));
        assertTrue(shown, !FromStart.texts(screen).contains(home.getString(R.string.sign_card_action)));

        // The Birthdays tab lists the birthdays (they carry no numberOfYears); a tapped one opens its card.
        FromStart.tap(screen, home.getString(R.string.upcoming_celebration_birthdays_tab).toUpperCase());
        FromStart.idleUntil("the birthdays", () -> {
            // Each poll advances the main looper about one frame's worth (16 ms), and the
            // re-laid-out screen is read again until the birthday row appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return FromStart.texts(FromStart.layOut(screen)).contains("Linus Pauling");
        });
        FromStart.tap(screen, "Linus Pauling");
        // The card counts as open only once it is the primary fragment and its view exists, since
        // nameText and fab are read right after.
        FromStart.idleUntil("the card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof CelebrationFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        CelebrationFragment card = (CelebrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Linus Pauling", card.nameText.getText().toString());
        // The card's pk is a string, so the backend card's numeric pk is converted before
        // comparing.
        assertEquals(String.valueOf(birthday.pk), card.celebration.getPk());
    }

    /**
     * A colleague's card opened from the list takes the member's signature: its floating button
     * opens the composer, Post saves it and the screen is back on the card, which lists it.
     */
    @Test
    public void aMemberSignsACardOpenedFromTheList() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, grace, "Service Awards",
                LocalDate.now().plusDays(20), 5);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.tap(openCelebrations(home, host, "Grace Hopper"), "Grace Hopper");
        FromStart.idleUntil("the card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof CelebrationFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        CelebrationFragment card = (CelebrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.tapOnScreen(card.fab);
        // The composer is looked up by a tag equal to its class name in the activity's own
        // fragment manager, not the nav host's.
        PostCommentFragment composer = (PostCommentFragment) home.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.activity.celebrations.PostCommentFragment");
        // The composer lies over the card and takes the touches on it: its title's, over the card's header.
        FromStart.tapWithin(composer.requireView(), composer.requireView().findViewById(R.id.toolbar_title));
        composer.messageEditor.setText("Congratulations, Grace!");
        java.util.ArrayList<View> post = new java.util.ArrayList<>();
        // Matches views by text or content description; the first match is taken as the Post
        // button.
        composer.requireView().findViewsWithText(post, "Post", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        FromStart.tapOnScreen(post.get(0));

        // The signature reaches the backend card asynchronously, so the test waits for the list to
        // fill before reading entry 0.
        FromStart.idleUntil("the signature", () -> !anniversary.signatures.isEmpty());
        assertEquals("Congratulations, Grace!", anniversary.signatures.get(0).comment);
        // Once the composer is gone, the card's view is attached to the window again.
        FromStart.idleUntil("the card again", () -> card.getView() != null && card.getView().isAttachedToWindow());
        // Laid out explicitly so the comment list has child rows whose texts the search below can
        // find.
        layOut(card.commentList);
        assertTrue(FromStart.texts(home.findViewById(R.id.navHostContainer)).contains("Congratulations, Grace!"));
    }

    /**
     * The top bar's filter lists the program's hierarchies (GET /api/v5/hierarchies-filtered); a
     * picked one lists only its members' celebrations.
     */
    @Test
    public void aHierarchyPickedInTheFilterListsItsCelebrations() throws Exception {
        app.program.newAppBar = true;
        // These names are what the filter request returns for this program. Each card below is
        // then assigned to one of them.
        app.backend.celebrations.of(app.program).hierarchies.addAll(List.of("Engineering", "Sales"));
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        BackendStandIn.Member linus = app.program.addMember(44, "linus", "pw", "Linus", "Pauling");
        app.backend.celebrations.addCard(app.program, grace, "Service Awards", LocalDate.now().plusDays(20), 5)
                .hierarchy = "Engineering";
        app.backend.celebrations.addCard(app.program, linus, "Service Awards", LocalDate.now().plusDays(30), 3)
                .hierarchy = "Sales";
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        // Waits for Linus, then checks Grace too, so both hierarchies' cards show before
        // filtering.
        View screen = openCelebrations(home, host, "Linus Pauling");
        assertTrue(FromStart.texts(screen).contains("Grace Hopper"));

        // The menu's popup asks for a frame on every frame (it follows its anchor), so frames come
        // as the screen's clock passes, not all at once.
        ShadowChoreographer.setPaused(true);
        FromStart.tapDescribed(screen, home.getString(R.string.newsfeed_toolbar_filter));
        // A one-element array lets the lambda hand the found popup root back out of the wait.
        View[] menu = new View[1];
        FromStart.idleUntil("the hierarchies", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return (menu[0] = windowShowing("Sales")) != null;
        });
        // The tap goes to the popup's own window root, because its items are not inside the
        // screen's view.
        FromStart.tap(menu[0], "Sales");

        FromStart.idleUntil("Sales' celebrations", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            FromStart.layOut(screen);
            // Passes only once Grace's Engineering card is gone and Linus's Sales card remains.
            return FromStart.texts(screen).contains("Linus Pauling") && !FromStart.texts(screen).contains("Grace Hopper");
        });
    }

    /**
     * An e-mail's link that leads to the upcoming celebrations opens home, which opens them (the
     * link's screen routes the e-mail's redirect).
     */
    @Test
    public void theUpcomingCelebrationsLinkListsTheComingCelebrations() throws Exception {
        app.program.newAppBar = true;
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.celebrations.addCard(app.program, grace, "Birthday", LocalDate.now().plusDays(3), 0);
        // Maps link id m7, the URL's last path segment below, to the upcoming celebrations path in
        // the backend's menu data.
        app.backend.menu.of(app.program).emailLinks.put("m7", "/upcoming_celebrations");
        app.openHome();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://acme.company.example/user/mark_message_from_email/m7"));
        // Resolves which activity handles the link. Setting its class makes the intent explicit so
        // FromStart.open can start it.
        ResolveInfo linkScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);

        // screenAfter yields the intent of the screen started while the link screen handles it.
        // The test expects the container activity.
        Intent home = FromStart.screenAfter(() -> FromStart.open(
                link.setClassName(linkScreen.activityInfo.packageName, linkScreen.activityInfo.name)));
        assertEquals(OsirisContainerActivity.class.getName(), home.getComponent().getClassName());
        // Opening home with that intent is what starts UpcomingCelebrationsActivity, which
        // openNext returns.
        FromStart.open(home);
        UpcomingCelebrationsActivity upcoming = FromStart.openNext(UpcomingCelebrationsActivity.class);
        // The started activity's intent must carry REORDER_TO_FRONT.
        assertTrue((upcoming.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // Waits until the Birthday page fragment exists and has its adapter, before its list is
        // laid out and read.
        FromStart.idleUntil("the celebrations", () -> upcoming.fragmentsByType.get("Birthday") != null
                && upcoming.fragmentsByType.get("Birthday").celebrationsAdapter != null);
        UpcomingCelebrationsFragment page = upcoming.fragmentsByType.get("Birthday");
        layOut(page.celebrationList);
        // With a single birthday card, the first row of the laid-out list is Grace's.
        assertEquals("Grace Hopper", ((TextView) page.celebrationList.getChildAt(0)
                .findViewById(R.id.celebration_name)).getText().toString());
    }

    /** Opens the celebrations by the container menu's Celebrations row, until they show the name. */
    private static View openCelebrations(OsirisContainerActivity home, NavHostFragment host, String name) {
        FromStart.tapBarItem(home, R.id.menuFragment);
        // The menu must be loaded before its rows can be searched for the Celebrations label.
        FromStart.menuLoaded(home);
        String label = home.getString(R.string.menu_tray_option_celebrations);
        FromStart.idleUntil("the Celebrations row", () -> {
            Fragment menu = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return menu != null && menu.getView() != null && FromStart.texts(menu.getView()).contains(label);
        });
        // The tap goes to the menu fragment's own view, which the wait above proved contains the
        // label.
        FromStart.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), label);
        FromStart.idleUntil("the celebrations", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Until navigation completes, the primary fragment can still be the menu or have no
            // view yet, so those cases keep the wait going.
            if (!(shown instanceof CelebrationsFragment) || shown.getView() == null) {
                return false;
            }
            // Laying out before reading makes newly loaded rows report their texts.
            FromStart.layOut(shown.getView());
            return FromStart.texts(shown.getView()).contains(name);
        });
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The shown window (the filter's popup over the screen) that shows the text, or null. */
    private static View windowShowing(String text) {
        try {
            // WindowManagerGlobal's private mViews field lists the root view of every added
            // window, including popups outside the activity's view tree, so reflection reads it.
            java.lang.reflect.Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object window : (List<?>) views.get(WindowManagerGlobal.getInstance())) {
                // Windows are checked in list order, and the first whose laid-out texts contain
                // the text is returned.
                if (FromStart.texts(FromStart.layOut((View) window)).contains(text)) {
                    return (View) window;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of quietly returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * Exact 1080x1920 specs lay the view out at full-screen size, so lists create the child rows
     * that getChildAt and text searches then see.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
