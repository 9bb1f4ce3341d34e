/*
 * Plain JsonModel wrapper with no fields of its own, built empty, from a parsed object or from
 * text.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenericRecord extends JsonModel {
    public GenericRecord() { super(); }
    public GenericRecord(final JSONObject json) { super(json); }
    public GenericRecord(final String jsonText) throws JSONException { super(jsonText); }
}
