package app.form.field;

import jsonmodel.JsonModel;

/**
 * A field that keeps a selected index.
 */
public abstract class IndexedField extends FormField
{
	/**
	 * Stays 0 until set; nothing here checks it against the options.
	 */
	public int selectedIndex;

	public IndexedField(JsonModel json)
	{
		super(json);
	}
}
