/*
 * Writes values through the SharedPreferences that PreferenceKeys hands out. It then reads them
 * back from the platform's default preferences under differently named constants, which only works
 * if both are one store and the names resolve to the same keys.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceKeysTest {

    /**
     * The app's pref helpers and the settings screens share one store, and a value written under
     * one of a key's names (quick login, persistent login, hidden celebration cards) is read back
     * under the others.
     */
    @Test
    public void aValueWrittenUnderOneNameIsReadUnderTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // The store PreferenceKeys exposes; the reads below come from PreferenceManager's default
        // store, so the test fails if these are two different files.
        SharedPreferences prefs = new PreferenceKeys(app).getSharedPreferences();
        // commit persists the whole batch before returning, and the reads come straight after it.
        prefs.edit()
                .putString(PreferenceKeys.FINGERPRINT_TOKEN, "token")
                .putBoolean(PreferenceKeys.Key.PERSISTENT_LOGIN_ENABLED, true)
                .putString(PreferenceKeys.Key.PERSISTENT_LOGIN_DATE, "2024-05-01 09:30:00")
                .putString(PreferenceKeys.sessionKey, "{\"42\":false}")
                .commit();

        SharedPreferences settingsScreen = PreferenceManager.getDefaultSharedPreferences(app);
        // The outer class's FINGERPRINT_TOKEN and Key.fingerprintToken must name the same entry.
        assertEquals("token", settingsScreen.getString(PreferenceKeys.Key.fingerprintToken, null));
        // The boolean written under Key.PERSISTENT_LOGIN_ENABLED is read here and on the next line
        // under two more constants, so all three must hold the same key string.
        assertTrue(settingsScreen.getBoolean(PreferenceKeys.Keys.PERSISTENT_LOGIN, false));
        assertTrue(settingsScreen.getBoolean(PreferenceKeys.persistentLoginKey, false));
        // The login time is stored as a plain string and compared as text, not parsed as a date.
        assertEquals("2024-05-01 09:30:00", settingsScreen.getString(PreferenceKeys.Keys.PERSISTENT_LOGIN_TIME, null));
        // The JSON written under sessionKey comes back unchanged under Key.HIDDEN_CARDS.
        assertEquals("{\"42\":false}", settingsScreen.getString(PreferenceKeys.Key.HIDDEN_CARDS, null));
    }
}
