/*
 * Wraps one celebration as JSON and reads its card landing page URL, date, type and the nested
 * user's id and name. The user id serves as the item id. isContentSame compares all five values,
 * so two items with the same id can still differ in content.
 */
package app.model3;

import adapter.Diffable;
import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Celebration2 extends JsonModel implements Diffable {

    public final String getCardLandingPageUrl() {
        return this.getStringOrEmpty("cardLandingPageURL");
    }

    public final String getCelebrationDate() {
        return this.getStringOrEmpty("celebrationDate");
    }

    public final String getName() {
        // Returns null, not an empty string, when the user object is absent or reading its name
        // throws; the stack trace is printed before the null is returned.
        JSONObject obj = this.getJSONObject("user");
        String str = null;
        if (obj != null) {
            try {
                str = obj.getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return str;
    }

    public final String getUserId() {
        JSONObject user = this.getJSONObject("user");
        // optString gives an empty string when id is missing, so the equals calls in isContentSame
        // never start from null.
        return user == null ? "" : user.optString("id");
    }

    public Celebration2() {
    }

    public Celebration2(String str) throws JSONException {
        super(str);
    }

    public Celebration2(JSONObject jSONObject) {
        super(jSONObject);
    }

    @Override
    public final String getId() {
        return this.getUserId();
    }

    @Override
    public final boolean isContentSame(Object newItem) {
        // A null or non-Celebration2 argument fails instanceof and returns false.
        if (!(newItem instanceof Celebration2)) {
            return false;
        } else {
            // Objects.equals is used for the name alone because getName can return null while the
            // other getters return empty strings.
            return this.getUserId().equals(((Celebration2) newItem).getUserId()) && this.getCelebrationDate().equals(((Celebration2) newItem).getCelebrationDate()) && this.getStringOrEmpty("celebrationType").equals(((Celebration2) newItem).getStringOrEmpty("celebrationType")) && java.util.Objects.equals(this.getName(), ((Celebration2) newItem).getName()) && this.getCardLandingPageUrl().equals(((Celebration2) newItem).getCardLandingPageUrl());
        }
    }
}
