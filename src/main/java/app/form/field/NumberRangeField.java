package app.form.field;

import java.util.HashMap;
import java.util.Map;

import jsonmodel.JsonModel;

public abstract class NumberRangeField extends FormField
{
	/**
	 * The min and max values that are accepted for this field
	 */
	public int max, min;

	public NumberRangeField(JsonModel json, boolean oneIfZeroMin)
	{
		super(json);

		// Missing max becomes -1 and missing min 0; non-numeric values throw
		// NumberFormatException.
		if (json.has("max"))
			max = Integer.parseInt(json.getString("max", true, true));
		else
			max = -1;

		if (json.has("min"))
			min = Integer.parseInt(json.getString("min", true, true));
		else
			min = 0;

		// set min to 1 if zero and oneIfZeroMin is set
		if (oneIfZeroMin && min == 0)
			min = 1;
	}

	/* METHODS PASSING THROUGH UNIMPLEMENTED BEHAVIOUR */

	@Override
	public final void populateOptions(JsonModel values)
	{
		throw new UnsupportedOperationException("Call populateOptions from inherited classes");
	}

	@Override
	public final Map<String, String> getRequestKeyValuePairs()
	{
		final Map<String, String> keyValuePairs = new HashMap<>();
		// Sends only point_value, with no field pk in the key.
		keyValuePairs.put("point_value", value);
		return keyValuePairs;
	}
}
