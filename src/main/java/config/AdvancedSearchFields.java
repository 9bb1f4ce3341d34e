package config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The member's advanced search settings (the user's advanced_search_fields), kept on the portal
 * config once read. The user search reads groups_search_enabled and groups_displayed out of it
 * on first use into the two lists.
 */
public final class AdvancedSearchFields extends JSONObject {
    public ArrayList<String> groupsSearchEnabled;
    public ArrayList<String> groupsDisplayed;

    public AdvancedSearchFields() {
    }

    public AdvancedSearchFields(JSONObject fields) {
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                put(key, fields.opt(key));
            } catch (JSONException ignored) {
                // a null key; JSONObject never yields one
            }
        }
    }
}
