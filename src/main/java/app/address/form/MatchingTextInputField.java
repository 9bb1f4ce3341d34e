/*
 * Text input that is valid only when it passes its inherited checks and its value exactly equals
 * the parent field's current value.
 */
package app.address.form;

import jsonmodel.JsonModel;

public final class MatchingTextInputField extends TextInputField {
    public final TextInputField parentField;

    public MatchingTextInputField(JsonModel fieldJson, TextInputField parentField) {
        super(fieldJson);
        this.parentField = parentField;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && value.equals(parentField.value);
    }
}
