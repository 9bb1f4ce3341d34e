// Stand-in: an item of the in-app guide SDK's form: its label, the user attribute it fills, its value and whether it is valid.
package experience;

public final class FormItem {
    public final String label;
    public final String attributeName;
    public final boolean required;
    public String value = "";

    public FormItem(String label, String attributeName, boolean required) {
        this.label = label;
        this.attributeName = attributeName;
        this.required = required;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isValid() {
        return !this.required || !this.value.isEmpty();
    }
}
