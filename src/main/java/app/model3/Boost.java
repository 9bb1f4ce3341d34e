/*
 * Wraps a boost's JSON; total points are read from "boost_total_points" on every call rather than
 * cached, and a public rewards set sits alongside.
 */
package app.model3;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class Boost extends JsonModel
{
	public final int getBoostTotalPoints() { return getInt("boost_total_points"); }

	public HashSet rewards;

	public Boost() {}
	public Boost(JSONObject obj) { super(obj); }
	public Boost(String jsonString) throws JSONException { super(jsonString); }

}
