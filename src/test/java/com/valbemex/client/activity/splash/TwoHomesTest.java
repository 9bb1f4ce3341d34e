package com.valbemex.client.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.shop.OrderHistoryWebActivity;
import com.valbemex.client.activity.shop.ShopPillarsActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The launcher opens the home the program's new app bar setting chooses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class TwoHomesTest {

    @Rule
    public final FromStart app = new FromStart();

    /**
     * Without the new app bar, the landing screen: its feed sits over the legacy bar and its round
     * button, both on the screen; the bar's Menu and Shop tabs open the tray and the shop, its Home
     * tab loads the feed again.
     */
    @Test
    public void withoutTheNewAppBarTheLandingScreenOpens() throws Exception {
        app.program.shopEnabled = false;

        Activity home = app.openHome();

        assertTrue(home instanceof NewsfeedLandingActivity);
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation_bar);
        assertSame(((NewsfeedLandingActivity) home).bottomNavigationView, bar);
        assertSame(home.findViewById(R.id.content_frame), home.findViewById(R.id.pull_to_refresh).getParent().getParent());
        FromStart.onScreen(bar);
        FromStart.onScreen(home.findViewById(R.id.bottom_bar_floating_action_button));
        assertTrue(home.findViewById(R.id.content_frame).getHeight() > bar.getHeight());
        // The home's title at the top, over the feed.
        int[] title = new int[2];
        int[] feed = new int[2];
        TextView titleView = ((NewsfeedLandingActivity) home).toolbarHelper.titleView;
        FromStart.onScreen(titleView).getLocationInWindow(title);
        home.findViewById(R.id.pull_to_refresh).getLocationInWindow(feed);
        assertTrue(title[1] < bar.getHeight() && title[1] + titleView.getHeight() <= feed[1]);
        assertEquals(MenuTrayActivity.class.getName(), FromStart.screenAfter(() -> FromStart.tapBarItem(home, R.id.bottom_bar_item_menu))
                .getComponent().getClassName());
        assertEquals(ShopPillarsActivity.class.getName(), FromStart.screenAfter(() -> FromStart.tapBarItem(home, R.id.bottom_bar_item_shop))
                .getComponent().getClassName());
        long feeds = app.backend.answered().stream().filter(line -> line.contains("/get_user_events")).count();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_home);
        FromStart.idleUntil("the feed loaded again", () -> app.backend.answered().stream()
                .filter(line -> line.contains("/get_user_events")).count() > feeds);
    }

    /** The legacy bar's floating button opens a recognition. */
    @Test
    public void theLegacyBarsButtonOpensARecognition() throws Exception {
        app.program.shopEnabled = false;
        Activity home = app.openHome();

        FromStart.tapRoundButton(home);

        assertEquals(RecognitionActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());
    }

    /** The container bar's round button shows its icon and says what it does; touched, it opens the recognition steps. */
    @Test
    public void theContainersRoundButtonOpensTheRecognitionSteps() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        ArrayList<View> described = new ArrayList<>();
        FromStart.onScreen(home.getWindow().getDecorView()).findViewsWithText(described,
                home.getString(R.string.send_a_recognition), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(List.of(home.findViewById(R.id.bottom_bar_floating_action_button)), described);
        assertNotNull(((ImageView) described.get(0)).getDrawable());

        FromStart.tapOnScreen(described.get(0));

        FromStart.idleUntil("the recognition steps", () -> home.navController.getCurrentDestination().getId()
                == R.id.recognitionContainerFragment);
    }

    /** A shop-enabled member's home is their order history, which loads its page from the stand-in. */
    @Test
    public void aShopMembersHomeLoadsTheirOrderHistory() throws Exception {
        Activity home = app.openHome();

        assertTrue(home instanceof OrderHistoryWebActivity);
        WebView page = home.findViewById(R.id.webview);
        assertEquals("https://" + app.program.domain + "/order_history?page=1", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * With the new app bar, the container screen: its bar (community, shop, menu) and round button
     * on the screen; each tab opens its screen, with the bar and the button still shown.
     */
    @Test
    public void withTheNewAppBarTheContainerOpens() throws Exception {
        app.program.newAppBar = true;

        Activity home = app.openHome();

        assertTrue(home instanceof OsirisContainerActivity);
        assertTrue(((OsirisContainerActivity) home).getBinding().getRoot().isAttachedToWindow());
        NavHostFragment host = (NavHostFragment) ((OsirisContainerActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.navHostContainer);
        Map<Integer, Integer> screens = Map.of(R.id.shop_compose_graph, R.id.osirisShopFragment,
                R.id.menuFragment, R.id.menuFragment, R.id.community_graph, R.id.osirisNewsfeedFragment);
        for (int item : new int[] {R.id.shop_compose_graph, R.id.menuFragment, R.id.community_graph}) {
            FromStart.tapBarItem(home, item);
            FromStart.idleUntil("the tab's screen", () -> host.getNavController().getCurrentDestination().getId() == screens.get(item));
            FromStart.onScreen(home.findViewById(R.id.bottomNavigationView));
            FromStart.onScreen(home.findViewById(R.id.bottom_bar_floating_action_button));
        }
    }
}
