package settings.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import com.valbemex.client.osiris.settings.dto.LanguageData;
import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class LanguageSettingsHandOffTest {

    /**
     * The settings screen hands its languages and the selected one to the language screen through
     * the navigation action; they come back the same, in the same order, after the arguments were
     * parcelled (as the back stack saves them).
     */
    @Test
    public void theLanguageScreenReadsWhatTheSettingsScreenSent() {
        LinkedHashMap<String, String> languages = new LinkedHashMap<>();
        languages.put("fr-CA", "Français (Canada)");
        languages.put("en-US", "English (United States)");
        ToLanguageSettingsAction action = new ToLanguageSettingsAction();
        action.arguments.put("languageData", new LanguageData(languages, "en-US"));

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(action.getArguments());
        parcel.setDataPosition(0);
        Bundle saved = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        LanguageData received = LanguageSettingsArgs.fromBundle(saved).getLanguageData();
        assertEquals("en-US", received.getSelectedLanguageKey());
        assertEquals(Arrays.asList("fr-CA", "en-US"), Arrays.asList(received.getLanguageMap().keySet().toArray()));
        assertEquals(action.getLanguageData(), received);
    }
}
