/*
 * Option whose label is read once from the json entry "option_label" and returned for any value,
 * ignoring the argument.
 */
package app.address.form;

import app.form.field.CustomOption;
import jsonmodel.JsonModel;

public final class DefaultOptionField extends CustomOption {
    public final String label;

    public DefaultOptionField(JsonModel fieldJson) {
        super(fieldJson);
        label = fieldJson.getString("option_label", true, true);
    }

    @Override
    public String getLabel(String value) {
        return label;
    }
}
