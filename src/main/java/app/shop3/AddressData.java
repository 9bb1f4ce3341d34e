/*
 * A JsonModel subclass with no fields of its own; each of its three constructors forwards to the
 * matching superclass constructor, from nothing, a JSON string or a JSONObject.
 */
package app.shop3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class AddressData
        extends JsonModel {

    public static final int defaultValue = 0;

    @SuppressWarnings("unused")
    public AddressData() {
    }

    @SuppressWarnings("unused")
    public AddressData(String jsonString)
            throws JSONException {
        super(jsonString);
    }

    public AddressData(JSONObject jsonObject) {
        super(jsonObject);
    }
}
