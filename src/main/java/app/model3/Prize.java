/*
 * Typed JSON wrapper without accessors, built empty, from a JSONObject or from JSON text.
 */
package app.model3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Prize extends JsonModel
{
	public Prize() { }
	public Prize(JSONObject obj) { super(obj); }
	public Prize(String jsonData) throws JSONException { super(jsonData); }

}
