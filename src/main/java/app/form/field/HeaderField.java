/*
 * A read-only header whose value is "header_text" trimmed, or null when that text is empty. It is
 * never required and always valid, and any option data is only logged.
 */
package app.form.field;

import java.util.List;

import app.analytics.Logger;
import jsonmodel.JsonModel;

public final class HeaderField extends FormField
{
	public HeaderField(JsonModel json)
	{
		super(json);
		setValue(json.getStringOrEmpty("header_text"));
	}

	/* METHODS PASSING THROUGH UNIMPLEMENTED BEHAVIOUR */

	@Override
	public final void populateOptions(JsonModel values)
	{
		Logger.logDebugWithTag("r8.j", "Unexpected options for CustomFieldEditText");
	}

	@Override
	public final boolean isRequired()
	{
		return false;
	}

	@Override
	public final boolean isValid()
	{
		return true;
	}

	@Override
	public final List<FormOption> getOptions()
	{
		throw new UnsupportedOperationException("Call getOptions from inherited classes");
	}
}
