/*
 * Wraps the contact part of an address; each constructor just passes nothing, JSON text or a
 * parsed object to JsonModel.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressContact extends JsonModel {
    public AddressContact() { }
    public AddressContact(final String jsonText) throws JSONException { super(jsonText); }
    public AddressContact(final JSONObject json) { super(json); }
}
