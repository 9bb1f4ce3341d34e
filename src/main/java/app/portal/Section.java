/*
 * Wraps a portal section's JSON and adds only constructors, so any reads go through the JsonModel
 * base.
 */
package app.portal;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal 
 *
 */
public final class Section extends JsonModel {

    public Section() {
        super();
    }

    public Section(String json) throws JSONException {
        super(json);
    }

    public Section(JSONObject json) {
        super(json);
    }

}
