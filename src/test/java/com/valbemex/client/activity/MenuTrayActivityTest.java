package com.valbemex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;
import com.valbemex.client.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTrayActivityTest {

    /**
     * The tray opens with its items and header: approvals stay hidden until the program's approval
     * settings allow them, and settings and help are re-added last, after any campaigns.
     */
    @Test
    public void theTrayOpensWithApprovalsHiddenAndHelpLast() {
        MenuTrayActivity tray = Robolectric.buildActivity(MenuTrayActivity.class).setup().get();

        Menu menu = tray.navigationView.getMenu();
        assertFalse(menu.findItem(R.id.nav_approval).isVisible());
        assertEquals(R.id.nav_settings, menu.getItem(menu.size() - 2).getItemId());
        assertEquals(R.id.nav_help, menu.getItem(menu.size() - 1).getItemId());
        assertEquals(tray.getString(R.string.menu_tray_option_help), menu.getItem(menu.size() - 1).getTitle().toString());
        assertNotNull(tray.notificationBadgeText);
        assertNotNull(tray.userNameText);
    }
}
