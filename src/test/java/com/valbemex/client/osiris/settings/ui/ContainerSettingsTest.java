package com.valbemex.client.osiris.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.startup.AppInitializer;
import app.analytics.ErrorCodes;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.settings.NotificationFragment;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogFragment;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.startup.IterableInitializer;
import com.iterable.iterableapi.c_2;
import com.iterable.iterableapi.d_2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import testing.DeviceKeyStore;
import testing.FromStart;

/** The container's settings, from its menu tab: the list and the time zone screen attach and work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerSettingsTest {
    @Rule
    public final FromStart app = new FromStart();

    private NavHostFragment host;
    private NavController nav;

    /** Opens home, its menu tab and the menu's Settings row, and returns the settings list. */
    private SettingsFragment openSettings() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        host = home.binding.navHostContainer.getFragment();
        nav = host.getNavController();

        FromStart.tapBarItem(home, R.id.menuFragment);
        return settingsFromTheMenu();
    }

    /** The menu's Settings row, tapped: the settings list. */
    private SettingsFragment settingsFromTheMenu() {
        FromStart.idleUntil("the menu", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MenuFragment);
        MenuFragment menu = (MenuFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        String row = menu.getString(R.string.menu_tray_option_settings);
        FromStart.idleUntil("the Settings row", () -> FromStart.texts(menu.requireView()).contains(row));
        // The row lies down the list under the menu's header: the member scrolls down to it.
        menu.binding.secondView.scrollToPosition(menu.binding.secondView.getAdapter().getItemCount() - 1);
        FromStart.tap(menu.requireView(), row);
        FromStart.idleUntil("the settings", () -> nav.getCurrentDestination().getId() == R.id.settingsFragmentContainer);
        Fragment container = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.idleUntil("the settings list", () -> container.getChildFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getSimpleName()) != null);
        return (SettingsFragment) container.getChildFragmentManager()
                .findFragmentByTag(SettingsFragment.class.getSimpleName());
    }

    /** The settings' security entry, shown once the program's quick login settings arrive, opens the security screen. */
    private SecurityFragment openSecurity() throws Exception {
        SettingsFragment list = openSettings();
        FromStart.idleUntil("the security entry", () -> list.findPreference(list.securityPreferenceKey) != null
                && list.findPreference(list.securityPreferenceKey).isVisible());
        list.findPreference(list.securityPreferenceKey).performClick();
        FromStart.idleUntil("the security settings", () -> nav.getCurrentDestination().getId() == R.id.securitySettingsFragment);
        return (SecurityFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The menu's Settings row opens the settings; a tapped time zone becomes the member's. */
    @Test
    public void aTappedTimeZoneIsTheMembersTimeZone() throws Exception {
        app.backend.profile.settings(app.program).timeZones.put("UTC", "(UTC) Coordinated Universal Time");
        app.backend.profile.settings(app.program).timeZones.put("Europe/Paris", "(UTC+01:00) Paris");
        SettingsFragment list = openSettings();
        FromStart.idleUntil("the time zone entry", () -> list.findPreference(list.timezonePreferenceKey).isVisible());
        assertEquals("(UTC) Coordinated Universal Time", list.findPreference(list.timezonePreferenceKey).getSummary().toString());

        list.findPreference(list.timezonePreferenceKey).performClick();
        FromStart.idleUntil("the time zones", () -> nav.getCurrentDestination().getId() == R.id.timeZoneSettingFragment);
        TimeZoneSettingFragment zones = (TimeZoneSettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.idleUntil("the zones", () -> zones.getPreferenceScreen().getPreferenceCount() == 2);
        Preference paris = zones.getPreferenceScreen().getPreference(1);
        assertEquals("(UTC+01:00) Paris", paris.getTitle().toString());
        paris.performClick();

        FromStart.idleUntil("the zone to be kept", () -> "Europe/Paris".equals(app.backend.profile.profile(app.member).timeZone));
        FromStart.idleUntil("the settings again", () -> nav.getCurrentDestination().getId() == R.id.settingsFragmentContainer);
    }

    /**
     * A zone the program stopped offering while its list was shown: the backend refuses it, the
     * failure's dialog shows and its OK leaves for the settings; the member's zone stays.
     */
    @Test
    public void aRefusedTimeZoneShowsTheFailure() throws Exception {
        app.backend.profile.settings(app.program).timeZones.put("UTC", "(UTC) Coordinated Universal Time");
        app.backend.profile.settings(app.program).timeZones.put("Europe/Paris", "(UTC+01:00) Paris");
        SettingsFragment list = openSettings();
        FromStart.idleUntil("the time zone entry", () -> list.findPreference(list.timezonePreferenceKey).isVisible());
        list.findPreference(list.timezonePreferenceKey).performClick();
        FromStart.idleUntil("the time zones", () -> nav.getCurrentDestination().getId() == R.id.timeZoneSettingFragment);
        TimeZoneSettingFragment zones = (TimeZoneSettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.idleUntil("the zones", () -> zones.getPreferenceScreen().getPreferenceCount() == 2);
        app.backend.profile.settings(app.program).timeZones.remove("Europe/Paris");
        zones.getPreferenceScreen().getPreference(1).performClick();

        String failed = zones.getString(R.string.SYSTEM_UNKNOWN_ERROR);
        FromStart.idleUntil("the failure", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && FromStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        FromStart.idleUntil("the settings again", () -> nav.getCurrentDestination().getId() == R.id.settingsFragmentContainer);
        assertEquals(null, app.backend.profile.profile(app.member).timeZone);
    }

    /** The language screen lists the program's languages; a tapped one becomes the member's. */
    @Test
    public void aTappedLanguageIsTheMembersLanguage() throws Exception {
        LanguageSettingsFragment languages = openLanguages();
        assertEquals("Français (France)", languages.findPreference("fr-FR").getTitle().toString());
        languages.findPreference("fr-FR").performClick();

        FromStart.idleUntil("the language to be kept", () -> "fr-FR".equals(app.backend.profile.profile(app.member).language));
    }

    /** The language screen, from the settings, listing the program's English and French. */
    private LanguageSettingsFragment openLanguages() throws Exception {
        app.backend.profile.settings(app.program).languages.put("en-US", "English (United States)");
        app.backend.profile.settings(app.program).languages.put("fr-FR", "Français (France)");
        SettingsFragment list = openSettings();
        FromStart.idleUntil("the language entry", () -> list.findPreference(list.languagePreferenceKey).isVisible());
        list.findPreference(list.languagePreferenceKey).performClick();
        FromStart.idleUntil("the languages", () -> nav.getCurrentDestination().getId() == R.id.languageSettingsFragment);
        LanguageSettingsFragment languages = (LanguageSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.idleUntil("the language list", () -> languages.findPreference("fr-FR") != null);
        return languages;
    }

    /** A language the program stopped offering while its list was shown: the backend refuses it and the failure shows. */
    @Test
    public void aRefusedLanguageShowsTheFailure() throws Exception {
        LanguageSettingsFragment languages = openLanguages();
        app.backend.profile.settings(app.program).languages.remove("fr-FR");
        languages.findPreference("fr-FR").performClick();

        String failed = languages.getString(R.string.set_language_error_message);
        FromStart.idleUntil("the failure", () -> FromStart.texts(host.requireActivity()).contains(failed));
        assertFalse("fr-FR".equals(app.backend.profile.profile(app.member).language));
    }

    /**
     * Privacy: the settings fetch the member's privacy settings as they open, and offer their entry
     * when they next open; a switch turned off there is kept at the backend.
     */
    @Test
    public void aSwitchedOffPrivacySettingIsKept() throws Exception {
        SwitchPreferenceCompat birthday = birthdayPrivacySwitch();
        assertTrue(birthday.isChecked());
        birthday.performClick();

        FromStart.idleUntil("the setting to be kept", () -> Boolean.FALSE.equals(app.backend.profile.profile(app.member).privacy.get("birthday")));
    }

    /** The birthday's switch of the privacy settings, opened from the settings' second opening. */
    private SwitchPreferenceCompat birthdayPrivacySwitch() throws Exception {
        app.backend.profile.settings(app.program).privacyAvailable.add("birthday");
        // A fresh process has fetched no privacy settings (a static that outlasts one test's application).
        MainApplication.settings.setProfileFeatures(null);
        openSettings();
        FromStart.idleUntil("the privacy settings", () -> MainApplication.settings.getProfileFeatures() != null
                && MainApplication.settings.getProfileFeatures().isBirthdayAvailable());
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        SettingsFragment list = settingsFromTheMenu();
        list.findPreference(list.privacyPreferenceKey).performClick();
        FromStart.idleUntil("the privacy settings screen", () -> nav.getCurrentDestination().getId() == R.id.privacySettingsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed());
        PrivacySettingFragment privacy = (PrivacySettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return privacy.findPreference(privacy.getString(R.string.birthday_shared_preferences_key));
    }

    /** A privacy setting the program stopped offering while its screen was shown: refused, its switch goes back on. */
    @Test
    public void aRefusedPrivacySettingIsPutBack() throws Exception {
        SwitchPreferenceCompat birthday = birthdayPrivacySwitch();
        app.backend.profile.settings(app.program).privacyAvailable.remove("birthday");
        birthday.performClick();
        assertFalse(birthday.isChecked());

        FromStart.idleUntil("the switch put back", birthday::isChecked);
        assertEquals(null, app.backend.profile.profile(app.member).privacy.get("birthday"));
    }

    /** Where the program offers persistent login, the security screen's switch keeps the session at the backend. */
    @Test
    public void persistentLoginSwitchedOnIsKept() throws Exception {
        app.backend.profile.settings(app.program).persistentLogin = true;
        SecurityFragment security = openSecurity();
        assertEquals(false, security.persistentLoginPref.isChecked());
        security.persistentLoginPref.performClick();

        FromStart.idleUntil("the session to be kept", () -> app.backend.profile.profile(app.member).persistSession);
        FromStart.idleUntil("the switch's state to be stored", () -> MainApplication.getBooleanPref(PreferenceKeys.persistentLoginKey));
        assertEquals(true, security.persistentLoginPref.isChecked());
    }

    /**
     * Where the program offers fingerprint login, the security screen's switch asks for the finger
     * (the test is the device: its key store and sensor) and keeps the token the backend gives,
     * encrypted under the device's key.
     */
    @Test
    public void fingerprintSwitchedOnKeepsTheToken() throws Exception {
        DeviceKeyStore.install();
        try {
            ShadowFingerprintManager sensor = DeviceKeyStore.sensor();
            app.backend.profile.settings(app.program).fingerprintLogin = true;
            SecurityFragment security = openSecurity();
            SwitchPreferenceCompat fingerprint = security.findPreference(security.getString(R.string.fingerprint_shared_preferences_key));

            fingerprint.performClick();
            FromStart.idleUntil("the fingerprint prompt", () -> security.getChildFragmentManager()
                    .findFragmentByTag(FingerprintDialogFragment.class.getName()) != null);
            sensor.authenticationSucceeds();

            FromStart.idleUntil("the fingerprint token to be kept", FingerprintAuthenticator::hasStoredCredentials);
            assertTrue(app.member.fingerprintToken != null);
            assertTrue(fingerprint.isChecked());
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    /**
     * Where the program offers passcode login, the security screen's switch opens the keypad; the
     * passcode, entered twice, is kept by the backend.
     */
    @Test
    public void aPasscodeSwitchedOnIsSetUp() throws Exception {
        app.backend.profile.settings(app.program).pinLogin = true;
        SecurityFragment security = openSecurity();
        AppCompatActivity home = (AppCompatActivity) security.requireActivity();
        security.findPreference(security.getString(R.string.passcode_shared_preferences_key)).performClick();
        FromStart.idleUntil("the keypad", () -> home.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName()) != null
                && home.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName()).isResumed());
        PasscodeFragment keypad = (PasscodeFragment) home.getSupportFragmentManager().findFragmentByTag(PasscodeFragment.class.getName());
        for (String entry : java.util.List.of("1357", "1357")) {
            for (char digit : entry.toCharArray()) {
                FromStart.tap(keypad.requireView(), String.valueOf(digit));
            }
            // The keypad's steps follow each other by 100 ms.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }

        FromStart.idleUntil("the passcode to be kept", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return "1357".equals(app.member.passcode);
        });
    }

    /** The terms row opens the program's terms page by its link, titled as such. */
    @Test
    public void theTermsRowOpensTheProgramsTermsPage() throws Exception {
        app.backend.menu.of(app.program).pages.put("/ilr_terms_of_use", "Acme's terms of use");
        SettingsFragment list = openSettings();

        list.findPreference(list.termsOfUsePreferenceKey).performClick();

        WebView[] page = new WebView[1];
        FromStart.idleUntil("the terms page", () -> nav.getCurrentDestination().getId() == R.id.privacyTermsOfUseWebView
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                && shadowOf(page[0] = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                        .findViewById(R.id.webView)).getLastLoadedUrl() != null);
        assertEquals(list.getString(R.string.web_content_terms_of_use_title_osiris),
                ((AppCompatActivity) list.requireActivity()).getSupportActionBar().getTitle().toString());
        assertTrue(app.loadPage(page[0]).contains("<h1>Acme's terms of use</h1>"));
    }

    /**
     * Home's first start subscribes the member to the notifications switched on by default, at the
     * gateway; the notifications row opens the switches, and one switched off is kept, where the
     * messaging service's subscriptions read it, and sent to it for the member the login gave it.
     */
    @Test
    public void aNotificationSwitchedOffIsKept() throws Exception {
        // The system runs the app's startup provider, which gives the messaging SDK its key, as the process starts.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(IterableInitializer.class);
        SettingsFragment list = openSettings();
        FromStart.idleUntil("the subscriptions", () -> Boolean.TRUE.equals(app.backend.profile.profile(app.member).subscriptions
                .get(ErrorCodes.ITERABLE_MESSAGE_ID_RECOGNITION_RECEIVED)));
        FromStart.idleUntil("the notifications entry", () -> list.findPreference(list.notificationPreferenceKey) != null);
        list.findPreference(list.notificationPreferenceKey).performClick();
        FromStart.idleUntil("the notification switches", () -> nav.getCurrentDestination().getId() == R.id.notificationSettingsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed());
        NotificationFragment notifications = (NotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        SwitchPreferenceCompat trending = notifications.findPreference(list.getString(R.string.trending_reco_shared_preferences_key));
        assertTrue(trending.isChecked());
        trending.performClick();

        FromStart.idleUntil("the switch to be kept", () -> !NotificationFragment.getBooleanPreference(notifications.requireContext(),
                R.string.trending_reco_shared_preferences_key));
        d_2 sdk = c_2.r.k;
        assertEquals("users/updateSubscriptions", sdk.sentPath);
        assertEquals(app.member.analyticsId, sdk.sent.getString("userId"));
        assertTrue(sdk.sent.getJSONArray("unsubscribedMessageTypeIds").toString()
                .contains(String.valueOf(ErrorCodes.ITERABLE_MESSAGE_ID_TRENDING_RECOGNITION)));
    }
}
