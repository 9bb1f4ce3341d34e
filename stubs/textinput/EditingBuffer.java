/**
 * Adapter: Compose's EditingBuffer (androidx.compose.ui.text.input), whose members are internal,
 * as the text-input commands read it: selection and composition as fields (-1 for no
 * composition), refreshed after each change, replace, length and setSelection.
 */
package textinput;

public final class EditingBuffer {
    public final androidx.compose.ui.text.input.EditingBuffer target;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart;
    public int compositionEnd;

    public EditingBuffer(androidx.compose.ui.text.input.EditingBuffer target) {
        this.target = target;
        sync();
    }

    private void sync() {
        selectionStart = target.getSelectionStart$ui_text_release();
        selectionEnd = target.getSelectionEnd$ui_text_release();
        compositionStart = target.getCompositionStart$ui_text_release();
        compositionEnd = target.getCompositionEnd$ui_text_release();
    }

    public void replace(int start, int end, String text) {
        target.replace$ui_text_release(start, end, text);
        sync();
    }

    public int length() {
        return target.getLength$ui_text_release();
    }

    public void setSelection(int start, int end) {
        target.setSelection$ui_text_release(start, end);
        sync();
    }
}
