/*
 * Wraps one address requirement object; the text constructor declares a broad Exception instead of
 * JSONException.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONObject;

public final class AddressRequirement extends JsonModel {
    public AddressRequirement() { }
    public AddressRequirement(final JSONObject json) { super(json); }
    public AddressRequirement(final String jsonText) throws Exception { super(jsonText); }
}
