/*
 * A container of child fields with no value of its own. prepare passes the call on to every child
 * in list order, and getting or setting a value throws. Validity holds only when every child is
 * valid.
 */
package app.form.field;

import java.util.List;

import app.data.FormFieldJson;
import jsonmodel.JsonModel;

public final class LayoutField extends FormField
{
	public final List<FormField> children;

	public String placeholder = "";

	public LayoutField(JsonModel json, List<FormField> fields)
	{
		super(json);
		// The given list is stored as the same reference, so later changes to that list change the
		// children.
		children = fields;
	}

	/* METHODS PASSING THROUGH UNIMPLEMENTED BEHAVIOUR */

	@Override
	public final void prepare(JsonModel json, FormFieldJson data)
	{
		for (FormField child : children)
			child.prepare(json, data);
	}

	@Override
	public final void populateOptions(JsonModel values)
	{
		// options are ignored for layouts
	}

	@Override
	public final void setValue(String value)
	{
		throw new UnsupportedOperationException("Cannot set value for a layout item, set value on each child");
	}

	@Override
	public final List<FormOption> getOptions()
	{
		throw new UnsupportedOperationException("Call getOptions from inherited classes");
	}

	@Override
	public final String getValue()
	{
		throw new UnsupportedOperationException("Cannot get value of a layout item, get value on each child");
	}

	/* PUBLIC LAYOUT FIELD INTERFACE */

	@Override
	public final boolean isValid()
	{
		boolean valid = true;

		// The loop stops at the first invalid child, and an empty list counts as valid.
		for (FormField child : children)
		{
			if (!child.isValid())
			{
				valid = false;
				break;
			}
		}

		return valid;
	}
}
