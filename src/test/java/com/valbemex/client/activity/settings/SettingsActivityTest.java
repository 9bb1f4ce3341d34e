/*
 * Robolectric tests for the settings screen opened from the tray. In each one a choice of
 * language, time zone or privacy made in the preference screen reaches the member's profile on the
 * backend. seed fills the backend's languages, zones and privacy options before every test, and
 * openSettings must run before screen or list is used. Each test then waits on the backend's
 * stored profile, not only on the screen, since the choices are sent off the main thread and come
 * back through the looper.
 */
package com.valbemex.client.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.SwitchPreferenceCompat;
import backend.ProfileBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.FromStart;

/** The older settings screen, from the tray: language, time zone and privacy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class SettingsActivityTest {
    @Rule
    public final FromStart app = new FromStart();
    /**
     * This is the backend's own settings object, so changing it mid-test alters what the backend
     * offers or accepts.
     */
    private ProfileBackend.Settings settings;
    private SettingsActivity screen;
    private SettingsFragment list;

    @Before
    public void seed() {
        settings = app.backend.profile.settings(app.program);
        settings.languages.put("en-US", "English (United States)");
        settings.languages.put("fr-FR", "Français (France)");
        settings.timeZones.put("UTC", "(UTC) Coordinated Universal Time");
        settings.timeZones.put("Europe/Paris", "(UTC+01:00) Paris");
        // Offering the birthday setting is what makes the privacy entry appear in the list.
        settings.privacyAvailable.add("birthday");
    }

    private void openSettings() throws Exception {
        screen = app.openSettingsFromTheTray();
        // The preference fragment is found by a tag equal to its class's full name.
        list = (SettingsFragment) screen.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
    }

    /** The language list offers the backend's languages; picking one sets it on the backend. */
    @Test
    public void aChosenLanguageIsTheMembersLanguage() throws Exception {
        openSettings();
        // The language preference is enabled once the backend's languages have arrived, so it can
        // only be opened after that.
        FromStart.idleUntil("the languages", () -> list.languagePreference.isEnabled());

        // The first row lies below the toolbar, and a touch on it opens the list.
        int[] row = new int[2], bar = new int[2];
        FromStart.onScreen(screen.getWindow().getDecorView(), screen.getString(R.string.settings_option_language)).getLocationInWindow(row);
        View toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getLocationInWindow(bar);
        // The row's top must lie at or below the toolbar's bottom, meaning the toolbar does not
        // cover it.
        assertTrue("Language at " + row[1] + " under the toolbar down to " + (bar[1] + toolbar.getHeight()), row[1] >= bar[1] + toolbar.getHeight());
        pickLanguage("fr-FR");

        FromStart.idleUntil("the language to be set", () -> "fr-FR".equals(app.backend.profile.profile(app.member).language));
        // Setting a language makes the screen finish to restart, which is why isFinishing is
        // awaited.
        FromStart.idleUntil("the screen to restart", () -> screen.isFinishing());
        // The summary shows the language's label, not its code.
        assertEquals("Français (France)", list.languagePreference.getSummary().toString());
    }

    /** Touches the Language row and picks the language of the code from its list. */
    private void pickLanguage(String code) {
        FromStart.tap(screen, screen.getString(R.string.settings_option_language));
        FromStart.idleUntil("the language list", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The dialog's row position equals the code's index among the preference's entry values.
        int picked = java.util.Arrays.asList(list.languagePreference.getEntryValues()).indexOf(code);
        // The row is clicked through the list with a view built by its adapter, as a touch on that
        // row would.
        choices.performItemClick(choices.getAdapter().getView(picked, null, choices), picked, picked);
    }

    /** A language the backend no longer offers is refused: the member is told so and keeps their language. */
    @Test
    public void aWithdrawnLanguageIsRefusedWithAMessage() throws Exception {
        openSettings();
        FromStart.idleUntil("the languages", () -> list.languagePreference.isEnabled());
        // The language is removed after the list loaded, so the list still offers it but the
        // backend refuses it.
        settings.languages.remove("fr-FR");

        pickLanguage("fr-FR");

        FromStart.idleUntil("the message", () -> FromStart.texts(screen).contains(screen.getString(R.string.set_language_error_message)));
        // The refused code must not become the member's language.
        assertFalse("fr-FR".equals(app.backend.profile.profile(app.member).language));
    }

    /** The time zone list shows the backend's zones; a tapped one becomes the member's. */
    @Test
    public void aTappedTimeZoneIsTheMembersTimeZone() throws Exception {
        openSettings();
        list.findPreference(list.timeZoneKey).performClick();
        FromStart.idleUntil("the time zone list", () -> screen.getSupportFragmentManager()
                .findFragmentByTag(TimezoneFragment.class.getName()) != null);
        TimezoneFragment zones = (TimezoneFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(TimezoneFragment.class.getName());
        // Two rows match the two seeded zones, so the list is complete before a row is tapped.
        FromStart.idleUntil("the zones", () -> zones.getListAdapter() != null && zones.getListAdapter().getCount() == 2);

        ListView rows = zones.getListView();
        // Row 1, the second of the two seeded zones, is expected to be Paris, as the awaited zone
        // shows.
        View paris = rows.getAdapter().getView(1, null, rows);
        rows.performItemClick(paris, 1, 1);

        FromStart.idleUntil("the zone to be set", () -> "Europe/Paris".equals(app.backend.profile.profile(app.member).timeZone));
        // Either check shows the zone list has gone or is going, after the choice.
        FromStart.idleUntil("the list to close", () -> zones.isRemoving() || !zones.isAdded());
    }

    /** Privacy shows once the backend offers a setting; switching it off is kept there. */
    @Test
    public void aSwitchedOffPrivacySettingIsKept() throws Exception {
        openSettings();
        // The privacy entry exists only once the backend has offered a setting, so it may be null
        // until then.
        FromStart.idleUntil("the privacy entry", () -> list.findPreference(list.privacyKey) != null);
        list.findPreference(list.privacyKey).performClick();
        FromStart.idleUntil("the privacy screen", () -> screen.getSupportFragmentManager()
                .findFragmentByTag(PrivacyFragment.class.getName()) != null);
        PrivacyFragment privacy = (PrivacyFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PrivacyFragment.class.getName());
        FromStart.idleUntil("the privacy switches", () -> privacy.birthdaySwitch != null);
        // The birthday switch starts on, so one click turns it off.
        assertTrue(privacy.birthdaySwitch.isChecked());

        privacy.birthdaySwitch.performClick();

        // The backend keeps the switch as false under the birthday key.
        FromStart.idleUntil("the setting to be kept", () -> Boolean.FALSE.equals(app.backend.profile.profile(app.member).privacy.get("birthday")));
        assertFalse(privacy.birthdaySwitch.isChecked());
    }
}
