/*
 * Text-input field configuration that keeps hint strings keyed by state. readInputOptions fills
 * the map from the "description_label" object, and formatValue looks hints up in it. formatValue
 * depends on readInputOptions having run first, since hints is created there.
 */
package app.search.config;

import app.form.field.TextInputField;
import java.util.HashMap;
import java.util.Iterator;
import jsonmodel.JsonModel;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.MiscHelpers;

public final class HintTextConfig extends TextInputField {

    public HashMap hints;

    @Override
    public final void readInputOptions(JsonModel descriptionLabel){
        // Every key of "description_label" maps to its hint text.
        JSONObject labelsJson = new JsonModel(descriptionLabel.getJSONObject("description_label"));
        // Each call replaces the map, so hints from an earlier call are dropped.
        hints = new HashMap<>();
        Iterator<String> states = labelsJson.keys();
        while(states.hasNext()){
            String state = states.next();
            try {
                // Values are stored through toString(), so a number or nested object becomes its
                // text. A key whose read throws is logged and skipped, and the remaining keys
                // still load.
                hints.put(state, labelsJson.get(state).toString());
            } catch (JSONException e) {
                MiscHelpers.logJsonError(e, new StringBuilder("Failed to populate the hint text from json: "), "t8.c");
            }
        }
    }

    public HintTextConfig(JsonModel config) {
        super(config);
    }

    @Override
    public final String formatValue(String state) {
        // Returns null for a state with no entry.
        return (String) hints.get(state);
    }
}
