/*
 * Typed JSON wrapper with no accessors of its own, built empty, from a JSONObject or JSON text.
 */
package app.model3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Reward extends JsonModel
{
	public Reward() { }
	public Reward(JSONObject obj) { super(obj); }
	public Reward(String jsonString) throws JSONException { super(jsonString); }

}
