// Stand-in: an item of the in-app guide SDK's form: its label, the user attribute it fills, its value (a text field's text, where it has one) and whether it is valid.
package experience;

public final class FormItem {
    public final String label;
    public final String attributeName;
    public final boolean required;
    public String value = "";

    /** the text field whose text is the value, or null */
    private final model.FieldState.TextState state;

    public FormItem(String label, String attributeName, boolean required) {
        this(label, attributeName, required, null);
    }

    public FormItem(String label, String attributeName, boolean required, model.FieldState.TextState state) {
        this.label = label;
        this.attributeName = attributeName;
        this.required = required;
        this.state = state;
    }

    public String getValue() {
        return this.state != null ? (String) this.state.text.getValue() : this.value;
    }

    public boolean isValid() {
        return !this.required || !getValue().isEmpty();
    }
}
