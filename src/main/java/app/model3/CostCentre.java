package app.model3;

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

	/**
	 * Returns the first value of EventTypes.values(4) whose field-type name equals
	 * "cost_centre_type"; 3 when none match.
	 */
	public final int getCostCentreType()
	{
		String type = getString("cost_centre_type", false, true);

		int[] pArr = EventTypes.values(4);
		for(int p : pArr)
		{
			if(LibraryInfoAdapter.toFieldTypeName(p).equals(type))
				return p;
		}

		return 3;
	}
}
