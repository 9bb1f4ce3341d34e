/*
 * Checkbox group that builds one RadioOptionField per key of the given json and then orders them
 * by display order. Preparing the group hands the address json to every option in that order, so
 * each option writes its own value under its own tag.
 */
package app.address.form;

import java.util.Collections;
import java.util.Iterator;

import app.data.FormFieldJson;
import app.form.field.CheckboxGroupField;
import app.form.field.FormField;
import app.form.field.FormOption;
import jsonmodel.JsonModel;

public class OptionGroupField extends CheckboxGroupField {
    @Override
    public void populateOptions(JsonModel fieldJson) {
        for (Iterator<String> it = fieldJson.keys(); it.hasNext(); ) {
            String name = it.next();

            RadioOptionField option = new RadioOptionField(new JsonModel(fieldJson.getJSONObject(name)));
            options.add(option);
        }

        Collections.sort(options, new FormField.DisplayOrderComparator());
    }

    @Override
    public void prepare(JsonModel addressJson, FormFieldJson formFieldJson) {
        for (FormOption option : options) {
            option.prepare(addressJson, formFieldJson);
        }
    }

    public OptionGroupField(JsonModel fieldJson) {
        super(fieldJson);
    }
}
