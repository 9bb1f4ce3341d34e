package app.form.field;

import android.util.Patterns;

import app.analytics.Logger;
import jsonmodel.JsonModel;

/**
 * The text input field - a regular entry field.
 */
public abstract class TextInputField extends FormField
{
	/**
	 * Field's acceptable max length
	 */
	public int maxLength;
	/**
	 * Background colour of a field still to fill, which the form draws behind the text box;
	 * -1 (as set until the address screens mark the field) draws none.
	 */
	public int highlightColor = -1;
	public final boolean phoneInput;
	public final boolean emailInput;
	public String hint;

	public TextInputField(JsonModel json)
	{
		super(json);

		// readInputOptions runs before phoneInput, emailInput and maxLength are assigned;
		// maxLength is reset to -1 afterwards regardless of what it set.
		readInputOptions(json);
		phoneInput = json.getBoolean("input_type_phone");
		emailInput = json.getBoolean("input_type_email");
		maxLength = -1;
	}

	@Override
	public final void populateOptions(JsonModel values)
	{
		Logger.logDebugWithTag("r8.f", "Unexpected options for CustomFieldEditText");
	}

	@Override
	public boolean isValid()
	{
		// An empty phone value falls back to the required check; a set value must match
		// Patterns.PHONE.
		return super.isValid() && (!phoneInput || value == null || Patterns.PHONE.matcher(value).matches());
	}

	/**
	 * @param value value to perform formatting on
	 * @return if this field is formatted, returns formatted value, else returns input
	 */
	public abstract String formatValue(String value);

	/**
	 * Read input options from the {@link JsonModel}
	 *
	 * @param field The {@link JsonModel} with the options
	 */
	public abstract void readInputOptions(JsonModel field);
}
