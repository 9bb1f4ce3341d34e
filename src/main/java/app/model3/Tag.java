/*
 * Typed JSON wrapper without accessors, built empty, from a JSONObject or from JSON text.
 */
package app.model3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Tag extends JsonModel
{
	public Tag() { }
	public Tag(JSONObject obj) { super(obj); }
	public Tag(String jsonString) throws JSONException { super(jsonString); }

}
