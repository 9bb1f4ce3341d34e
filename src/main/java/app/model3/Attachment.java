/*
 * Typed JSON wrapper with no accessors of its own, built empty, from a JSONObject or from JSON
 * text.
 */
package app.model3;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Attachment extends JsonModel
{

	public Attachment() { }
	public Attachment(JSONObject json) { super(json); }
	public Attachment(String jsonString) throws JSONException { super(jsonString); }
}
