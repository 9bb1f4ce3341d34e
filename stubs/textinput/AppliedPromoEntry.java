// Adapter: Compose's TextFieldValue (androidx.compose.ui.text.input, a final class) under the name the text-input listener uses, holding the real one.
package textinput;

public final class AppliedPromoEntry {
    public final androidx.compose.ui.text.input.TextFieldValue real;

    public AppliedPromoEntry(androidx.compose.ui.text.input.TextFieldValue real) {
        this.real = real;
    }
}
