/*
 * A number range field built from JSON whose type is then set to 9.
 */
package app.form.field;

import jsonmodel.JsonModel;

public final class RatingField extends NumberRangeField
{
	public RatingField(JsonModel json, boolean oneIfZero)
	{
		super(json, oneIfZero);
		type = 9;
	}
}
