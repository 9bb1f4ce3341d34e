/*
 * Single shared one-argument callback that casts its argument to String, rejects null through
 * Intrinsics and otherwise does nothing. DropdownOptions uses it to drop the text field's value
 * changes.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements xq.l_2 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    @Override
    public final Object O(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpStringHandler() {
        super(1);
    }
}
