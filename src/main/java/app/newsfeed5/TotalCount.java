/*
 * Pairs a type string with an int count, and compares and hashes on both fields.
 */
package app.newsfeed5;

import kotlin.jvm.internal.Intrinsics;

public final class TotalCount {

    /**
     * Instance with an empty type and a zero count.
     */
    public static final TotalCount EMPTY = new TotalCount("", 0);

    public final String type;
    public final int totalNumber;

    public TotalCount(String type, int totalNumber) {
        // Only the type is null-checked; the count may be any int, including zero or negatives.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.totalNumber = totalNumber;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TotalCount)) {
            return false;
        } else {
            TotalCount other2 = (TotalCount) other;
            if (!Intrinsics.areEqual(this.type, other2.type)) {
                return false;
            } else {
                return this.totalNumber == other2.totalNumber;
            }
        }
    }

    public int hashCode() {
        // For example, type "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009; overflow wraps.
        return this.type.hashCode() * 31 + this.totalNumber;
    }

    public String toString() {
        return "TotalCount(type=" + this.type + ", totalNumber=" + this.totalNumber + ")";
    }
}
