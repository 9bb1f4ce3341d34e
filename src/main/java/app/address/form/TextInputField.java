/*
 * Address text field that reads its label, hint and input tag from the field json. When prepared,
 * it writes its current value into the address json under that tag, and for "region_name" it also
 * copies "region_code" from the form's address.
 */
package app.address.form;

import org.json.JSONException;

import app.data.AddressForm;
import app.data.FormFieldJson;
import jsonmodel.JsonModel;
import unnamed.MiscHelpers;

public class TextInputField extends app.form.field.TextInputField {
    public String label;
    public final String inputTag;

    public TextInputField(JsonModel fieldJson) {
        super(fieldJson);

        inputTag = fieldJson.getStringOrEmpty("input_tag");
    }

    @Override
    public void readInputOptions(JsonModel fieldJson) {
        this.hint = fieldJson.getStringOrEmpty("input_hint_text");
    }

    @Override
    public void readInputLabel(JsonModel fieldJson) {
        this.label = fieldJson.getStringOrEmpty("input_label");
    }

    @Override
    public String formatValue(String value) {
        // Returns the hint for any value, so the formatted text is the hint rather than the value.
        return hint;
    }

    @Override
    public String getLabel(String value) {
        return label;
    }

    @Override
    public void prepare(JsonModel addressJson, FormFieldJson formFieldJson) {
        final String tag = inputTag;
        try {

            addressJson.put(tag, value);
            if ("region_name".equals(tag)) {
                // The cast requires an AddressForm; any other FormFieldJson throws
                // ClassCastException, which the JSONException handler does not catch.
                addressJson.put("region_code", ((AddressForm) formFieldJson).address.getStringOrEmpty("region_code"));
            }

        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to add value to the physical address json: "), "s8.d");
        }
    }
}
