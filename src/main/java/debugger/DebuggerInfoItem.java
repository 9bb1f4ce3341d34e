/*
 * Value type for a debugger info row carrying only a title; equality, hashing and the
 * DebuggerInfoItem(title=...) text all derive from that title.
 */
package debugger;

import kotlin.jvm.internal.Intrinsics;

import text.StringOutline;

public final class DebuggerInfoItem {
    public final String title;

    public DebuggerInfoItem(String title) {
        this.title = title;
    }

    @Override
    public final String toString() {
        return StringOutline.appendAndClose(new StringBuilder("DebuggerInfoItem(title="), this.title, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DebuggerInfoItem) && Intrinsics.areEqual(this.title, ((DebuggerInfoItem) obj).title);
    }

    @Override
    public final int hashCode() {
        // Equal titles give equal hashes, matching equals.
        return this.title.hashCode();
    }
}
