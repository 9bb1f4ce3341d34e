package support;

/**
 * A class that R8 merged; here its outlined string concatenation (text followed by a number) and
 * the project's form field types, an enum R8 unboxed to its ordinal plus one (0 for none), under
 * the label that a field's type_display carries. Ordinals as the form screen builds them: 0 text
 * box, 1 and 2 text box with its top or bottom separator, 3 text area, 4 select box, 5 check box,
 * 6 check box with text, 7 point dropdown, 8 point text box, 9 layout row, 10 header. The labels
 * of 1 and 2 are only ever written by the app itself (FormFieldJson) and read back.
 */
public final class WidgetTypes {
    private static final String[] LABELS = {"Text Box", "Text Box Top", "Text Box Bottom", "Text Area",
            "Select Box", "Check Box", "checkBoxText", "dropdown", "textbox", "layoutItem", "header"};

    private WidgetTypes() {
    }

    public static String concatIndexed(String prefix, int index) {
        return prefix + index;
    }

    /** The type of a label; 0 for a label that names none. */
    public static int fromLabel(String label) {
        for (int i = 0; i < LABELS.length; i++) {
            if (LABELS[i].equals(label)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static String labelOf(int type) {
        return LABELS[type - 1];
    }
}
