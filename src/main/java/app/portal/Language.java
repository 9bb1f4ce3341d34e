/*
 * Models one portal language entry and turns a list of entries into a map from IETF code to
 * extended name.
 */
package app.portal;

import java.util.HashMap;
import java.util.List;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal 
 *
 */
public final class Language extends JsonModel {

    public Language() {
        super();
    }

    public Language(JSONObject json) {
        super(json);
    }

    public Language(String json) throws JSONException {
        super(json);
    }

    public static HashMap<String, String> toLanguageMap(List<Language> list) {
        HashMap<String, String> map = new HashMap<>();
        for (Language language: (list)) {
            // If two entries share an ietf_code, the later entry's name replaces the earlier one
            // in the map.
            map.put(language.getString("ietf_code", false, true), language.getString("extended_name", false, true));
        }
        return map;
    }


}
