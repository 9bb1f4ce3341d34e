package com.valbemex.client.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.shop.OrderHistoryWebActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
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

    /** Without the new app bar, the landing screen: its feed sits over the legacy bar, whose Menu tab opens the tray. */
    @Test
    public void withoutTheNewAppBarTheLandingScreenOpens() throws Exception {
        app.program.shopEnabled = false;

        Activity home = app.openHome();

        assertTrue(home instanceof NewsfeedLandingActivity);
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation_bar);
        assertSame(((NewsfeedLandingActivity) home).bottomNavigationView, bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertSame(home.findViewById(R.id.content_frame), home.findViewById(R.id.pull_to_refresh).getParent().getParent());
        bar.setSelectedItemId(R.id.bottom_bar_item_menu);
        assertEquals(MenuTrayActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());
    }

    /** The legacy bar's floating button opens a recognition. */
    @Test
    public void theLegacyBarsButtonOpensARecognition() throws Exception {
        app.program.shopEnabled = false;
        Activity home = app.openHome();

        home.findViewById(R.id.bottom_bar_floating_action_button).performClick();

        assertEquals(RecognitionActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());
    }

    /** A shop-enabled member's home is their order history, which loads its page from the stand-in. */
    @Test
    public void aShopMembersHomeLoadsTheirOrderHistory() throws Exception {
        Activity home = app.openHome();

        assertTrue(home instanceof OrderHistoryWebActivity);
        WebView page = home.findViewById(R.id.webview);
        assertEquals("https://" + app.program.domain + "/order_history?page=1", shadowOf(page).getLastLoadedUrl());
    }

    /** With the new app bar, the container screen. */
    @Test
    public void withTheNewAppBarTheContainerOpens() throws Exception {
        app.program.newAppBar = true;

        Activity home = app.openHome();

        assertTrue(home instanceof OsirisContainerActivity);
        assertTrue(((OsirisContainerActivity) home).getBinding().getRoot().isAttachedToWindow());
    }
}
