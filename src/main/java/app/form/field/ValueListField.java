/*
 * A number range field whose allowed points come from a "values" array of regioned_value and value
 * pairs. These are kept in two parallel lists and in a map from regioned value to value. When the
 * array is present, min and max are replaced by the smallest and largest value.
 */
package app.form.field;

import java.util.ArrayList;
import java.util.HashMap;

import jsonmodel.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValueListField extends NumberRangeField
{
	public ArrayList regionedValues, values;
	public HashMap regionedToValue;

	public ValueListField(JsonModel json, boolean oneIfZero)
	{
		super(json, oneIfZero);

		final JSONArray valueMap = json.optJSONArray("values");

		if (valueMap != null)
		{
			int tempMin = Integer.MAX_VALUE;
			int tempMax = 0;
			regionedValues = new ArrayList();
			values = new ArrayList();
			regionedToValue = new HashMap();

			for (int i = 0; i < valueMap.length(); i++)
			{
				try
				{
					final JSONObject currentEntry = valueMap.getJSONObject(i);
					final int regionedValue = currentEntry.getInt("regioned_value");
					final int value = currentEntry.getInt("value");
					regionedValues.add(regionedValue);
					values.add(value);
					regionedToValue.put(regionedValue, value);

					// For example, values 5, 10 and 20 give min 5 and max 20. Entries that fail to
					// parse are skipped and leave both bounds unchanged.
					if (value < tempMin)
						tempMin = value;

					if (value > tempMax)
						tempMax = value;
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			min = tempMin;
			max = tempMax;
		}

		type = 8;
	}
}
