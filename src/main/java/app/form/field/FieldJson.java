/*
 * A JsonModel subclass that adds nothing; it can be built empty, from a JSONObject, or from JSON
 * text, which may throw JSONException.
 */
package app.form.field;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class FieldJson extends JsonModel
{
	public FieldJson()
	{
		super();
	}

	public FieldJson(JSONObject object)
	{
		super(object);
	}

	public FieldJson(String string) throws JSONException
	{
		super(string);
	}
}
