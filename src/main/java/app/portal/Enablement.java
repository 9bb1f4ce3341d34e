package app.portal;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal 
 *
 */
public final class Enablement extends JsonModel {

    /**
     * PortalConfig.isEnabled reads the isEnabled key from this model.
     */
    public Enablement() {
        super();
    }

    public Enablement(String json) throws JSONException {
        super(json);
    }

    public Enablement(JSONObject json) {
        super(json);
    }

    /** Whether the program offers boost; a missing key reads as false. */
    public boolean isBoostAvailable() {
        return getBoolean("isBoostAvailable");
    }

}
