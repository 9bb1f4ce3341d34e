// Adapter: Compose's ImeOptions (androidx.compose.ui.text.input, a final class) under the name the text-input listener uses, holding the real one.
package textinput;

public final class VideoVariant {
    public final androidx.compose.ui.text.input.ImeOptions real;

    public VideoVariant(androidx.compose.ui.text.input.ImeOptions real) {
        this.real = real;
    }
}
