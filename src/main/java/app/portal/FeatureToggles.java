/*
 * Wraps portal JSON that holds one feature switch, read through isFeatureEnabled.
 */
package app.portal;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal 
 *
 */
public final class FeatureToggles extends JsonModel {

    public FeatureToggles() {
        super();
    }

    public FeatureToggles(String json) throws JSONException {
        super(json);
    }

    public FeatureToggles(JSONObject json) {
        super(json);
    }

    /**
     * Reads the isEnable key, with true as the default, so a feature is on unless the JSON turns
     * it off.
     */
    public final Boolean isFeatureEnabled() {
        return getBooleanOrDefault("isEnable", true);
    }
    

}
