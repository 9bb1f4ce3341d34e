package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.di2.MainApplication;
import app.navigation2.LoginRedirect;
import app.di2.PreferenceKeys;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.FromStart;

/** Logging out from either home ends the session at the backend; the app, still paired, opens the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class LogoutTest {

    @Rule
    public final FromStart app = new FromStart();

    /** The landing screen: Menu tab, the tray's Settings, Logout and its confirmation. */
    @Test
    public void fromTheLandingScreensSettings() throws Exception {
        app.program.shopEnabled = false;
        SettingsActivity settings = app.openSettingsFromTheTray();
        SettingsFragment list = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getName());
        list.findPreference(list.logoutKey).performClick();
        FromStart.idleUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null);

        Intent splash = FromStart.screenAfter(() -> FromStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getString(R.string.logout_confirmation_dialog_option_logout)));

        endsOnTheLoginScreen(splash);
    }

    /** The container: its menu tab's Logout row. */
    @Test
    public void fromTheContainersMenu() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.menuFragment);
        String logout = home.getString(R.string.menu_tray_option_logout);
        FromStart.idleUntil("the menu", () -> FromStart.texts(home).contains(logout));
        // The row lies at the end of the list under the menu's header: the member scrolls down to it.
        androidx.recyclerview.widget.RecyclerView rows = home.findViewById(R.id.secondView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);

        Intent splash = FromStart.screenAfter(() -> FromStart.tap(home, logout));

        endsOnTheLoginScreen(splash);
    }

    private void endsOnTheLoginScreen(Intent splash) throws Exception {
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        FromStart.idleUntil("the session to end", () -> !app.backend.isLoggedIn(app.member));
        SplashActivity[] launcher = new SplashActivity[1];
        Intent next = FromStart.screenAfter(() -> launcher[0] = FromStart.open(splash));
        // The login flow, as a task stack over pairing: its top is the login screen.
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher[0].isFinishing());
        Intent[] flow = new LoginRedirect(launcher[0], true).buildTaskStack().getIntents();
        assertEquals(PlatformLoginWebActivity.class.getName(), flow[flow.length - 1].getComponent().getClassName());
        assertEquals(app.program.domain, MainApplication.getStringPref(PreferenceKeys.Key.PROGRAM_DOMAIN));
    }
}
