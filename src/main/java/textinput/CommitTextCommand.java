/*
 * Edit command that inserts text into an editing buffer and then places a collapsed cursor
 * relative to it. The text replaces the active composition if there is one, otherwise the current
 * selection. The cursor target is derived from the resulting selection, newCursorPosition and the
 * text length, then clamped into the buffer. Equality and hashing use only the plain text and the
 * position.
 */
package textinput;

import kotlin.jvm.internal.Intrinsics;

import support.RangeUtils;

public final class CommitTextCommand implements EditCommand {
    public final c2.b_2 annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(c2.b_2 annotatedString, int newCursorPosition) {
        Intrinsics.checkNotNullParameter(annotatedString, "annotatedString");
        this.annotatedText = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override // textinput.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        Intrinsics.checkNotNullParameter(editingBuffer, "buffer");
        int compositionStart = editingBuffer.compositionStart;
        // A compositionStart of -1 means there is no composition, so the selection is replaced
        // instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, this.annotatedText.y);
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.annotatedText.y);
        }
        // The cursor is -1 when the selection is not collapsed.
        int cursor = editingBuffer.selectionStart;
        int selectionEnd = editingBuffer.selectionEnd;
        if (cursor == selectionEnd) {
            cursor = selectionEnd;
        } else {
            cursor = -1;
        }
        int position = this.newCursorPosition;
        // A positive position counts from the cursor minus one, while zero or a negative position
        // also subtracts the text length. With the cursor at 5 and text abc, position 1 gives 5
        // and position 0 gives 2. A non-collapsed selection starts from -1, so position 0 gives
        // -4, which is clamped to 0.
        int target = cursor + position;
        if (position > 0) {
            target -= 1;
        } else {
            target -= this.annotatedText.y.length();
        }
        // Clamping keeps the cursor inside 0..length, even for large positive or negative
        // positions.
        int clamped = RangeUtils.coerceInt(target, 0, editingBuffer.length());
        editingBuffer.setSelection(clamped, clamped);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!Intrinsics.areEqual(this.annotatedText.y, commitTextCommand.annotatedText.y)) {
            return false;
        }
        if (this.newCursorPosition != commitTextCommand.newCursorPosition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.annotatedText.y.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedText.y);
        sb.append("', newCursorPosition=");
        return androidx.activity.b_2.e(sb, this.newCursorPosition, ')');
    }

    /**
     * Wraps a plain string in c2.b_2 and delegates to the main constructor.
     */
    public CommitTextCommand(String text, int newCursorPosition) {
        this(new c2.b_2(text, null, 6), newCursorPosition);
    }
}
