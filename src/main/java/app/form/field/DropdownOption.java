/*
 * An option built from JSON whose type is then forced to 6.
 */
package app.form.field;

import jsonmodel.JsonModel;

public abstract class DropdownOption extends FormOption
{
	public DropdownOption(JsonModel json)
	{
		super(json);
		type = 6;
	}
}
