/*
 * Selectable option that carries a label and an input tag read from its json. When prepared, it
 * writes the option's value into the address json under that tag.
 */
package app.address.form;

import org.json.JSONException;

import app.data.FormFieldJson;
import app.form.field.DropdownOption;
import jsonmodel.JsonModel;
import unnamed.MiscHelpers;

public final class RadioOptionField extends DropdownOption {
    public final String label;
    public final String inputTag;

    public RadioOptionField(JsonModel fieldJson) {
        super(fieldJson);

        label = fieldJson.getString("option_label", true, true);
        inputTag = fieldJson.getStringOrEmpty("input_tag");
    }

    @Override
    public void prepare(JsonModel addressJson, FormFieldJson formFieldJson) {

        try {

            addressJson.put(inputTag, value);

        } catch (JSONException e) {
            // A json failure is logged, not thrown, so this entry is simply missing and a caller
            // looping over options, such as OptionGroupField, goes on with the rest.
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to add value to the physical address json: "), "s8.c");
        }
    }

    @Override
    public String getLabel(String value) {
        return label;
    }

}
