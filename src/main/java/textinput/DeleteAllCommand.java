/*
 * Edit command that clears the whole buffer by replacing 0..length with an empty string. It
 * carries no state, so every instance equals every other and all share one hash code taken from
 * the class.
 */
package textinput;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditCommand {
    @Override // textinput.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        Intrinsics.checkNotNullParameter(editingBuffer, "buffer");
        editingBuffer.replace(0, editingBuffer.length(), "");
    }

    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }
}
