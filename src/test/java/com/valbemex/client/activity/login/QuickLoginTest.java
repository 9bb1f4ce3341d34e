package com.valbemex.client.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.navigation2.LoginRedirect;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.settings.SecurityFragment;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogFragment;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowFingerprintManager;
import testing.DeviceKeyStore;
import testing.FromStart;

/** Quick login: a passcode or fingerprint set in the settings signs the member in once their session has ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class QuickLoginTest {

    @Rule
    public final FromStart app = new FromStart();

    @Test
    public void aPasscodeSetInTheSettingsSignsTheMemberInAfterTheSessionEnds() throws Exception {
        app.backend.profile.settings(app.program).pinLogin = true;
        SettingsActivity settings = openSecuritySettings();
        SecurityFragment security = shown(settings, SecurityFragment.class);

        security.passcodePreference.performClick();
        PasscodeFragment setUp = shown(settings, PasscodeFragment.class);
        enter(setUp, "1357");
        enter(setUp, "1357");

        idleUntil("the passcode to be set", () -> "1357".equals(app.member.passcode)
                && settings.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName()) == null);
        assertTrue(security.passcodePreference.isChecked());

        PlatformLoginWebActivity login = relaunchAfterTheSessionEnds();
        // The prompt's button, which says so, leaves it for the web login; its quick sign in asks again.
        FromStart.tap(shown(login, PasscodeFragment.class).requireView(), login.getString(R.string.passcode_login_with_username));
        idleUntil("the web login", () -> login.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName()) == null);
        FromStart.tap(login, login.getString(R.string.login_quick_login));
        PasscodeFragment prompt = shown(login, PasscodeFragment.class);
        for (char digit : "1234567890".toCharArray()) {
            key(prompt, digit);
        }

        Intent homeAgain = FromStart.screenAfter(() -> {
            enter(prompt, "1357");
            idleUntil("the sign in", login::isFinishing);
        });

        assertEquals(NewsfeedLandingActivity.class.getName(), homeAgain.getComponent().getClassName());
        assertTrue(app.backend.isLoggedIn(app.member));
    }

    /** A key tapped in haste after the confirmation's last dot: the passcode is sent to be set once. */
    @Test
    public void aKeyTappedOnTheFullConfirmationSetsThePasscodeOnce() throws Exception {
        app.backend.profile.settings(app.program).pinLogin = true;
        SettingsActivity settings = openSecuritySettings();
        SecurityFragment security = shown(settings, SecurityFragment.class);

        security.passcodePreference.performClick();
        PasscodeFragment setUp = shown(settings, PasscodeFragment.class);
        enter(setUp, "1357");
        enter(setUp, "13579");

        idleUntil("the passcode to be set", () -> "1357".equals(app.member.passcode)
                && settings.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName()) == null);
        FromStart.atRest();
        assertEquals(1, app.backend.answered().stream().filter(line -> line.startsWith("POST /api/v4/quickLogin/passcode ")).count());
        assertTrue(security.passcodePreference.isChecked());
    }

    @Test
    public void fingerprintLoginSetInTheSettingsSignsTheMemberInAfterTheSessionEnds() throws Exception {
        DeviceKeyStore.install();
        try {
            ShadowFingerprintManager sensor = fingerprintSetInTheSettings();
            PlatformLoginWebActivity login = relaunchAfterTheSessionEnds();
            FingerprintDialogFragment prompt = quickSignIn(login);
            // A finger the sensor rejects: the prompt says so and listens on.
            sensor.authenticationFails();
            assertTrue(FromStart.texts(prompt.requireView()).contains(login.getString(R.string.generic_fingerprint_error)));
            Intent homeAgain = FromStart.screenAfter(() -> {
                sensor.authenticationSucceeds();
                idleUntil("the sign in", login::isFinishing);
            });

            assertEquals(NewsfeedLandingActivity.class.getName(), homeAgain.getComponent().getClassName());
            assertTrue(app.backend.isLoggedIn(app.member));
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    @Test
    public void fingerprintLoginSwitchedOffByTheProgramDropsTheKeptToken() throws Exception {
        DeviceKeyStore.install();
        try {
            ShadowFingerprintManager sensor = fingerprintSetInTheSettings();
            PlatformLoginWebActivity login = relaunchAfterTheSessionEnds();
            app.backend.profile.settings(app.program).fingerprintLogin = false;
            quickSignIn(login);
            sensor.authenticationSucceeds();

            BaseFragmentDialog notice = shown(login, BaseFragmentDialog.class);
            assertEquals(login.getString(R.string.program_fingerprint_login_settings_changed), notice.message);
            assertFalse(FingerprintAuthenticator.hasStoredCredentials());
            assertFalse(login.isFinishing());
            assertFalse(app.backend.isLoggedIn(app.member));
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    /**
     * The device's part (a sensor with an enrolled finger the app may use), then the member switches
     * fingerprint login on in the settings, and the app keeps the backend's token.
     */
    private ShadowFingerprintManager fingerprintSetInTheSettings() throws Exception {
        ShadowFingerprintManager sensor = DeviceKeyStore.sensor();
        app.backend.profile.settings(app.program).fingerprintLogin = true;
        SettingsActivity settings = openSecuritySettings();
        SecurityFragment security = shown(settings, SecurityFragment.class);

        security.fingerprintPreference.performClick();
        shown(settings, FingerprintDialogFragment.class);
        sensor.authenticationSucceeds();
        idleUntil("the fingerprint token to be kept", FingerprintAuthenticator::hasStoredCredentials);
        assertTrue(security.fingerprintPreference.isChecked());
        return sensor;
    }

    /** Where the program offers persistent login, the security screen's switch keeps the session at the backend. */
    @Test
    public void persistentLoginSwitchedOnInTheSettingsIsKept() throws Exception {
        app.backend.profile.settings(app.program).persistentLogin = true;
        SecurityFragment security = shown(openSecuritySettings(), SecurityFragment.class);
        assertFalse(security.persistentLoginPreference.isChecked());

        security.persistentLoginPreference.performClick();

        idleUntil("the session to be kept", () -> app.backend.profile.profile(app.member).persistSession);
        assertTrue(security.persistentLoginPreference.isChecked());
    }

    /** Opens home, then the settings' security screen from the tray's settings row. */
    private SettingsActivity openSecuritySettings() throws Exception {
        app.program.shopEnabled = false;
        SettingsActivity settings = app.openSettingsFromTheTray();
        SettingsFragment list = (SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getName());
        list.findPreference(list.securityKey).performClick();
        return settings;
    }

    /**
     * The session times out at the backend; the member opens the app again. The launcher finds
     * the session expired and starts over, to the login flow, whose top is the login screen.
     */
    private PlatformLoginWebActivity relaunchAfterTheSessionEnds() throws Exception {
        app.backend.endSessions(app.member);
        Intent restart = FromStart.screenAfter(() -> Robolectric.buildActivity(SplashActivity.class).setup());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        SplashActivity[] launcher = new SplashActivity[1];
        FromStart.screenAfter(() -> launcher[0] = FromStart.open(restart));
        Intent[] flow = new LoginRedirect(launcher[0], true).buildTaskStack().getIntents();
        return FromStart.open(flow[flow.length - 1]);
    }

    /**
     * The login screen opens with its fingerprint prompt over it: the prompt's Cancel leaves it for the web login,
     * whose Quick sign in asks again; gives that prompt.
     */
    private static FingerprintDialogFragment quickSignIn(PlatformLoginWebActivity login) {
        FromStart.tap(shown(login, FingerprintDialogFragment.class).requireView(), login.getString(R.string.cancel_button_text));
        idleUntil("the web login", () -> login.getSupportFragmentManager().findFragmentByTag(FingerprintDialogFragment.class.getName()) == null);
        FromStart.tap(login, login.getString(R.string.login_quick_login));
        return shown(login, FingerprintDialogFragment.class);
    }

    /** The fragment of the type that the screen shows, once it shows it. */
    private static <F extends Fragment> F shown(FragmentActivity screen, Class<F> type) {
        Fragment[] shown = new Fragment[1];
        idleUntil(type.getSimpleName(), () -> (shown[0] = screen.getSupportFragmentManager()
                .findFragmentByTag(type.getName())) != null && shown[0].isResumed());
        return type.cast(shown[0]);
    }

    /** Taps the passcode's digits on the keypad, each key on the screen. */
    private static void enter(PasscodeFragment keypad, String passcode) {
        for (char digit : passcode.toCharArray()) {
            FromStart.tapOnScreen(key(keypad, digit));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The keypad's key of a digit, scrolled to as a member does, on the screen. */
    private static android.view.View key(PasscodeFragment keypad, char digit) {
        java.util.ArrayList<android.view.View> keys = new java.util.ArrayList<>();
        FromStart.onScreen(keypad.requireView()).findViewsWithText(keys, String.valueOf(digit), android.view.View.FIND_VIEWS_WITH_TEXT);
        keys.removeIf(key -> !String.valueOf(digit).contentEquals(((android.widget.TextView) key).getText()));
        keys.get(0).requestRectangleOnScreen(new android.graphics.Rect(0, 0, keys.get(0).getWidth(), keys.get(0).getHeight()), true);
        return FromStart.onScreen(keys.get(0));
    }

    /** Runs the main looper, its clock going on (the keypad's steps follow each other by 100 ms). */
    private static void idleUntil(String what, java.util.function.BooleanSupplier condition) {
        FromStart.idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
