/**
 * Adapter: Compose's EditCommand (androidx.compose.ui.text.input) as the text-input commands
 * implement it, over the {@link EditingBuffer} adapter (the library's buffer keeps its members
 * internal).
 */
package textinput;

public interface EditCommand extends androidx.compose.ui.text.input.EditCommand {
    void applyTo(EditingBuffer buffer);

    @Override
    default void applyTo(androidx.compose.ui.text.input.EditingBuffer buffer) {
        applyTo(new EditingBuffer(buffer));
    }
}
