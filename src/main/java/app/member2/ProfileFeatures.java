/*
 * Answers whether profile features are offered and whether they are switched on. The available
 * array lists the offered features, and the settings object holds their on/off flags. Both are
 * parsed lazily and cached, and the raw key is removed after a successful parse. Availability
 * checks compare in lower case, while settings flags are read by their exact camelCase key.
 */
package app.member2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ProfileFeatures extends JsonModel {

    public UserSettings settings;

    public ArrayList<String> available;

    // region []: Constructors

    public ProfileFeatures() {
    }

    public ProfileFeatures(String jsonString) throws JSONException {
        super(jsonString);
    }

    public ProfileFeatures(JSONObject json) {
        super(json);
    }

    // endregion

    // region [Properties]: User Settings

    // region []: Birthday

    public final boolean isBirthdayAvailable() {
        return getAvailable().contains("birthday");
    }

    public final boolean isBirthdayEnabled() {
        // A feature that is not offered counts as disabled, whatever its setting says.
        if (!isBirthdayAvailable()) {
            return false;
        }

        return getSettings().getBoolean("birthday");
    }

    // endregion

    // region []: Service Anniversary

    public final boolean isServiceAnniversaryAvailable() {
        // Entries are stored lower-cased, so the query is lower-cased too, and an entry such as
        // serviceAnniversary in any case matches.
        return getAvailable().contains("serviceAnniversary".toLowerCase());
    }

    public final boolean isServiceAnniversaryEnabled() {
        if (!isServiceAnniversaryAvailable()) {
            return false;
        }

        return getSettings().getBoolean("serviceAnniversary");
    }

    // endregion

    public final boolean isRecognitionNewsFeedAvailable() {
        return getAvailable().contains("recognitionNewsFeed".toLowerCase());
    }

    // region []: Supporting Methods

    public final List<String> getAvailable() {
        if (available == null) {
            available = new ArrayList<>();
            // If reading fails partway, the entries read so far stay and the raw key is kept. The
            // non-null list then stops any retry.
            try {
                JSONArray availableArray = getJSONArray("available");
                for (int i = 0; i < availableArray.length(); i++) {
                    String jsonString = availableArray.getString(i);
                    available.add(jsonString.toLowerCase());
                }

                remove("available");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return available;
    }

    public final UserSettings getSettings() {
        if (settings == null) {
            settings = getAJSONObject(UserSettings.class, "settings", true);

            remove("settings");
        }

        return settings;
    }

    // endregion

    // endregion
}
