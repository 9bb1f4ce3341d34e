/*
 * A single option inside a field group. It is parsed by the field constructor, and its pk, display
 * order and enabled flag are then overridden from option keys. Option JSON must not contain an
 * "option" key, because the base constructor would then call populateOptions, which throws here.
 * Because readInputLabel is overridden, the base constructor already reads "option_label", and the
 * final call reads the same keys again.
 */
package app.form.field;

import java.util.List;
import java.util.Map;

import jsonmodel.JsonModel;

public abstract class FormOption extends FormField
{
	public FormOption(JsonModel json)
	{
		super(json);

		// Replaces the field pk with the option pk, which the checkbox group uses as the inner key
		// of each request pair.
		peerToPeerFieldPk = json.getString("peer_to_peer_field_option_pk", true, true);

		if (json.has("display_order"))
			displayOrder = Integer.parseInt(json.getString("display_order", true, true));

		if (json.has("enabled"))
			enabled = json.getBoolean("enabled");

		readInputLabel(json);
	}

	/* METHODS PASSING THROUGH UNIMPLEMENTED BEHAVIOUR */

	@Override
	public final void readInputLabel(JsonModel field)
	{
		if (field.has("option_label"))
			putLabels(new JsonModel(field.getJSONObject("option_label")));
	}

	@Override
	public final void populateOptions(JsonModel values)
	{
		throw new UnsupportedOperationException("Call populateOptions from inherited classes");
	}

	/**
	 * An option is always valid and never required; its group judges validity.
	 */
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

	/***
	 * An option on its own is never required.
	 */
	@Override
	public final boolean isRequired()
	{
		return false;
	}

	@Override
	public final boolean hasOptions()
	{
		return false;
	}

	@Override
	public final Map<String, String> getRequestKeyValuePairs()
	{
		throw new UnsupportedOperationException("Call getRequestKeyValuePairs on Group and not individual option");
	}
}
