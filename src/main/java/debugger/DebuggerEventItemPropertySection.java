/*
 * Groups an event's properties for the debugger as name-value pairs under one title. Equality
 * compares title and property list by value. Hashing combines both: the title's hash times 31 plus
 * the list's hash, with a null list counting as 0, so title hash 2 and list hash 7 give 2*31+7 =
 * 69.
 */
package debugger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DebuggerEventItemPropertySection {
    public final List<Pair<String, Object>> properties;
    public final String title;

    public DebuggerEventItemPropertySection(String title, ArrayList properties) {
        this.title = title;
        // The list is stored as passed, so later changes made through the caller's reference show
        // up here.
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebuggerEventItemPropertySection)) {
            return false;
        }
        DebuggerEventItemPropertySection debuggerEventItemPropertySection = (DebuggerEventItemPropertySection) obj;
        return Intrinsics.areEqual(this.title, debuggerEventItemPropertySection.title) && Intrinsics.areEqual(this.properties, debuggerEventItemPropertySection.properties);
    }

    @Override
    public final int hashCode() {
        // Unlike properties, title is dereferenced without a null guard.
        int hashCode = this.title.hashCode() * 31;
        List<Pair<String, Object>> list = this.properties;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "DebuggerEventItemPropertySection(title=" + this.title + ", properties=" + this.properties + ')';
    }
}
