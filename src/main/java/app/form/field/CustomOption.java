/*
 * An option built from JSON whose type is then forced to 5.
 */
package app.form.field;

import jsonmodel.JsonModel;

public abstract class CustomOption extends FormOption
{
	public CustomOption(JsonModel json)
	{
		super(json);
		type = 5;
	}
}
