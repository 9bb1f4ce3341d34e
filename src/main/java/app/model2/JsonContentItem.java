/*
 * Content item backed by a JSON model: its key comes from the "pk" field and its title from
 * "name", and both image getters return null. Equality and hashing use only the pk string, so two
 * items with the same pk match even when their other fields differ.
 */
package app.model2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class JsonContentItem extends JsonModel implements ContentItem {

    @Override
    public final String getImage() {
        return null;
    }

    @Override
    public final Bitmap getOverrideImage() {
        return null;
    }

    @Override
    public final String getPK() {
        return this.getPk();
    }

    @Override
    public final String getTitle(TitleFormat format) {
        String title = this.getStringOrEmpty("name");
        // SHORT_FORMAT keeps the first two characters, upper-cased in the default locale, so
        // "berlin" gives "BE"; titles of two characters or fewer are returned as they are, case
        // unchanged.
        if (format == TitleFormat.SHORT_FORMAT && title.length() > 2) {
            title = title.substring(0, 2);
            title = title.toUpperCase(Locale.getDefault());
        }
        return title;
    }

    public final String getPk() {
        return getStringOrEmpty("pk");
    }

    public JsonContentItem() {
    }

    public JsonContentItem(JSONObject object) {
        super(object);
    }

    public JsonContentItem(String json) throws JSONException {
        super(json);
    }

    @Override
    public final int hashCode() {
        String pk = getPk();
        // An empty pk hashes to 0, which matches equals, since two empty pks compare equal.
        return TextUtils.isEmpty(pk) ? 0 : pk.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || !(other instanceof JsonContentItem))
            return false;
        JsonContentItem that = (JsonContentItem) other;
        return this.getPk().equals(that.getPk());
    }
}
