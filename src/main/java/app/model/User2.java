/*
 * Exposes a user JSON object as a ContentItem: the id is the primary key, the name is the full or
 * one-letter title, and the profile image URL is blanked when it matches
 * UserProfile.USER_ICON_PATTERN.
 */
package app.model;

import android.graphics.Bitmap;

import app.member2.UserProfile;
import app.model2.ContentItem;
import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class User2 extends JsonModel implements ContentItem {

    public User2() {
    }

    public User2(JSONObject json) {
        super(json);
    }

    public User2(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public final String getPK() {
        int id = getInt("id");
        // For example, id 42 gives the key "42".
        return String.valueOf(id);
    }

    @Override
    public final String getTitle(TitleFormat format) {
        // An empty name gives an empty short title, because substring(0, 1) throws on an empty string.
        if (format == TitleFormat.SHORT_FORMAT) {
            String name = getStringOrEmpty("name");
            // A name of "Ann" gives "A".
            return name.isEmpty() ? name : name.substring(0, 1);
        }
        return getStringOrEmpty("name");
    }

    @Override
    public final Bitmap getOverrideImage() {
        return null;
    }

    @Override
    public final String getImage() {
        String url = getStringOrEmpty("profileImageUrl");
        // A matching URL comes back as "", so callers see no image. Any other value, including an
        // empty one, is returned unchanged.
        if (UserProfile.USER_ICON_PATTERN.matcher(url).matches()) {
            return "";
        }
        return url;
    }
}
