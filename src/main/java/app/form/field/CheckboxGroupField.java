/*
 * Represents a group of checkbox options whose values live on each option rather than on the
 * group, so getting or setting the group's own value throws. A group that is not required starts
 * every option at "False" and is always valid. A required group is valid only when at least one
 * option holds exactly "True".
 */
package app.form.field;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import jsonmodel.JsonModel;

/**
 * The checkbox group field.
 */
public abstract class CheckboxGroupField extends FormField
{
	public CheckboxGroupField(JsonModel json)
	{
		super(json);

		if (!required)
		{
			for (FormOption t : options)
				t.setValue("False");
		}
	}

	/* METHODS PASSING THROUGH UNIMPLEMENTED BEHAVIOUR */

	@Override
	public final boolean isValid()
	{
		if (!required)
			return true;

		for (FormOption option : options)
		{
			final String optionValue = option.value;

			if (!TextUtils.isEmpty(optionValue))
			{
				if (optionValue.equals("True"))
					return true;
			}
		}

		return false;
	}

	@Override
	public final Map<String, String> getRequestKeyValuePairs()
	{
		final HashMap<String, String> keyValuePairs = new HashMap<>();

		// Each option adds one key nested under the group's pk. For example, group pk 7 with
		// option pk 3 gives fields[custom][7][3].
		for (FormField option : options)
			keyValuePairs.put(String.format("fields[custom][%s][%s]", peerToPeerFieldPk, option.peerToPeerFieldPk), option.value);

		return keyValuePairs;
	}

	@Override
	public final void setValue(String value)
	{
		throw new UnsupportedOperationException("Cannot set value for a checkbox group, set value on each individual option");
	}

	@Override
	public final String getValue()
	{
		throw new UnsupportedOperationException("Cannot get value of a checkbox group, get value on each individual option");
	}
}
