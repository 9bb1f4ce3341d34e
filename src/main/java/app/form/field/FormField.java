package app.form.field;

import android.text.TextUtils;

import app.analytics.Logger;
import app.data.FormFieldJson;
import jsonmodel.JsonModel;
import support.WidgetTypes;
import unnamed.MiscHelpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * A base class for every field type.
 */
public abstract class FormField extends JsonModel implements Orderable
{
	/** A map that relates languageCode to inputLabel */
	public final HashMap<String, String> labels;

	/**
	 * Filled by populateOptions from the "option" object during construction.
	 */
	public final ArrayList<FormOption> options;

	/** The peer to peer field pk for this field */
	public String peerToPeerFieldPk;

	public int type;

	/**
	 * These defaults are always overwritten by the constructor with the JSON values.
	 */
	public boolean required = true, enabled = true;
	public int displayOrder;
	public String fallbackValue, value;

	/**
	 * Produce a FormField object with values and labels matching the json schema.
	 *
	 * @param json json object for a form field as a JsonModel.
	 */
	public FormField(JsonModel json)
	{
		options = new ArrayList<>();
		labels = new HashMap<>();

		required = json.getBoolean("required");
		enabled = json.getBoolean("enabled");
		peerToPeerFieldPk = json.getString("peer_to_peer_field_pk", true, true);
		type = WidgetTypes.fromLabel(json.getString("type_display", true, true));

		// display_order arrives as a string; a non-numeric value throws NumberFormatException.
		// Without the key it stays 0.
		if (json.has("display_order"))
			displayOrder = Integer.parseInt(json.getString("display_order", true, true));

		// populateOptions runs inside this constructor, before subclass fields are initialised, so
		// overrides must not rely on their own fields.
		if (json.has("option"))
			populateOptions(new JsonModel(json.optJSONObject("option")));

		// Overridable; FormOption reads option_label instead.
		readInputLabel(json);
	}

	@Override
	public final int getDisplayOrder()
	{
		return displayOrder;
	}

	/**
	 * Get this field's label.
	 *
	 * @return The label for the language code, or if no label for the language code is found,
	 * en-US. If there is no en-US label, any will do
	 */
	public String getLabel(String languageCode)
	{
		String label;

		// Lookup order: exact code, then en-US, then an arbitrary entry (HashMap order is
		// unspecified), then an empty string.
		if (labels.containsKey(languageCode))
		{
			label = labels.get(languageCode);
		}
		else if (labels.containsKey("en-US"))
		{
			label = labels.get("en-US");
		}
		else if (labels.size() > 0)
		{
			Logger.logError("r8.a", "Couldn't find requested or en-US languageCode, " + "defaulting to the first languageCode available in the map");
			label = labels.entrySet().iterator().next().getValue();
		}
		else
		{
			Logger.logError("r8.a", "No languageCodes available");
			label = "";
		}

		return label;
	}

	/**
	 * A map of label-value pairs used by the field
	 *
	 * @return Field request key-value pair map
	 */
	public Map<String, String> getRequestKeyValuePairs()
	{
		HashMap<String, String> keyValuePairs = new HashMap<>();

		// Type 5 sends fallbackValue instead of value. The key for pk 12 is fields[custom][12].
		if (type == 5)
		{
			// custom options send their fallback value
			keyValuePairs.put(String.format("fields[custom][%s]", peerToPeerFieldPk), fallbackValue);
		}
		else
			keyValuePairs.put(String.format("fields[custom][%s]", peerToPeerFieldPk), getValue());

		return keyValuePairs;
	}

	/* PUBLIC INTERFACE */

	/**
	 * @return whether or not a value is set for this field.
	 */
	public boolean isValid()
	{
		// Optional fields are always valid; required ones need a non-empty value.
		return !isRequired() || !TextUtils.isEmpty(getValue());
	}

	/**
	 * @return whether or not this field is required.
	 */
	public boolean isRequired()
	{
		return required;
	}

	public List<FormOption> getOptions()
	{
		// Returns the live list, not a copy.
		return options;
	}

	/**
	 * @return the field's value, if any. This is to be interpreted into something meaningful by the implementing class.
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Sets this field's value; default behaviour trims, and null-clears in case of an empty String.
	 *
	 * @param value the new value to set
	 */
	public void setValue(String value)
	{
		// Null and empty become null; whitespace-only text trims to an empty string, not null.
		if (TextUtils.isEmpty(value))
			this.value = null;
		else
			this.value = value.trim();
	}

	/**
	 * Sets this field's options using the given JsonModel data. Options will vary from type to type; each implementer should
	 * parse data from this given model appropriately.
	 *
	 * @param model the JsonModel presumably holding any and all 'optional' data for this field.
	 */
	public abstract void populateOptions(JsonModel model);

	public boolean hasOptions()
	{
		return options.size() != 0;
	}

	/**
	 * This is a preprocessor, used to allow any child item to do anything it needs to with the provided data in order to properly set itself up.
	 * {@link LayoutField} forwards it to each of its children.
	 */
	public void prepare(JsonModel json, FormFieldJson data)
	{
	}

	/**
	 * Read input labels from a given {@link JsonModel}. Should be overridden if the labels are under another key
	 *
	 * @param field The {@link JsonModel} containing the labels
	 */
	public void readInputLabel(JsonModel field)
	{
		if (field.has("input_label"))
			putLabels(new JsonModel(field.getJSONObject("input_label")));
	}

	/**
	 * Put the labels of this class' field into the map of labels
	 */
	public final void putLabels(JsonModel inputLabels)
	{
		// A label that fails to read is logged and skipped; the remaining languages are still
		// added.
		final Iterator<String> languages = inputLabels.keys();

		while (languages.hasNext())
		{
			String language = languages.next();

			try
			{
				labels.put(language, inputLabels.get(language).toString());
			}
			catch (JSONException jsonException)
			{
				MiscHelpers.logJsonError(jsonException, new StringBuilder("Failed to add label for languages: "), "r8.a");
			}
		}
	}

	/**
	 * A comparator used for sorting {@link Orderable} items based on their display order.
	 */
	public final class DisplayOrderComparator implements Comparator<Object>
	{
		@Override
		public final int compare(Object o1, Object o2)
		{
			// Compares instead of subtracting, so large or negative orders cannot overflow. Both
			// arguments must be Orderable.
			return ((Orderable) o1).getDisplayOrder() > ((Orderable) o2).getDisplayOrder()
				   ? 1 : ((Orderable) o1).getDisplayOrder() == ((Orderable) o2).getDisplayOrder() ? 0 : -1;
		}
	}
}
