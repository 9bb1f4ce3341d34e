/*
 * Wraps cost centre JSON, mapping its type name to an event-type code and its choice list to
 * strings.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import json.LibraryInfoAdapter;
import jsonmodel.JsonModel;
import u.EventTypes;

public final class CostCentre extends JsonModel
{
	public CostCentre() { }
	public CostCentre(JSONObject json) { super(json); }
	public CostCentre(String jsonString) throws JSONException { super(jsonString); }

	public final int getCostCentreType()
	{
		// The name is matched against LibraryInfoAdapter's name for each code from
		// EventTypes.values(4); the first match wins, and a missing or unmatched name returns 3.
		String type = getString("cost_centre_type", false, true);

		int[] pArr = EventTypes.values(4);
		for(int p : pArr)
		{
			if(LibraryInfoAdapter.toFieldTypeName(p).equals(type))
				return p;
		}

		return 3;
	}

	/** The cost centres a list-type entry offers to choose from ("cost_centre_list"), as text. */
	public final List<String> getCostCenterList()
	{
		List<String> list = new ArrayList<>();
		for(Object value : getListFromJsonArray("cost_centre_list"))
		{ list.add(String.valueOf(value)); }
		return list;
	}
}
