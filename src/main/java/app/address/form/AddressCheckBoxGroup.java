/*
 * Checkbox group of exactly one option that controls a companion text field. On prepare, the
 * option writes its own value under its tag. The text field's value is written only when that
 * option's value is the string "True"; otherwise the text field's tag is removed from the address
 * json.
 */
package app.address.form;

import app.data.FormFieldJson;
import app.form.field.DropdownOption;
import jsonmodel.JsonModel;

public final class AddressCheckBoxGroup extends OptionGroupField {

    public final TextInputField editTextField;
    public final String inputTag;

    public AddressCheckBoxGroup(JsonModel fieldJson, TextInputField editTextField) {
        super(fieldJson);

        this.editTextField = editTextField;
        inputTag = fieldJson.getStringOrEmpty("input_tag");
    }

    @Override
    public void populateOptions(JsonModel fieldJson) {
        super.populateOptions(fieldJson);

        // This check should be run to ensure that we don't present more than 1 checkbox or 0.
        if (!hasOptions() || this.options.size() != 1) {
            throw new UnsupportedOperationException("Cannot population options for AddressCheckBoxEditTextGroup with invalid number of options");
        }
    }

    @Override
    public void prepare(JsonModel addressJson, FormFieldJson formFieldJson) {
        super.prepare(addressJson, formFieldJson);



        // The comparison is case-sensitive, so "true" or "TRUE" counts as unchecked and removes
        // the text entry.
        if ("True".equals(((DropdownOption) options.get(0)).value)){
            editTextField.prepare(addressJson, formFieldJson);
        }
        else {
            addressJson.remove(editTextField.inputTag);
        }

    }
}
