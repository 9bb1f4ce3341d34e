/*
 * Cursor-paged query for platform notifications, holding an end cursor and a page size with value
 * equality. The no-arg form fills both defaults, and the two-argument form picks each default by
 * mask bit.
 */
package app.notifications2;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformNotificationSpecification extends RecognitionBase {
    public final String endCursor;
    public final int pageSize;

    // Bit 1 of defaults selects the default end cursor, bit 2 the default page size.
    public PlatformNotificationSpecification(String endCursor, int defaults) {
        // Bit 1 discards the passed cursor entirely. Without it the passed cursor must be
        // non-null, or the check below throws.
        if ((defaults & 1) != 0) {
            endCursor = "";
        }
        Intrinsics.checkNotNullParameter(endCursor, "endCursor");
        this.endCursor = endCursor;
        // Without bit 2 the page size is 0 rather than a caller value. Example: ("abc", 2) keeps
        // "abc" with size 25, and ("abc", 0) keeps "abc" with size 0.
        this.pageSize = (defaults & 2) != 0 ? 25 : 0;
    }

    public PlatformNotificationSpecification() {
        // Mask 3 sets both bits, so the null cursor is replaced before the non-null check and the
        // page size is 25.
        this(null, 3);
    }

    public final String toString() {
        return "PlatformNotificationSpecification(endCursor=" + this.endCursor + ", pageSize=" + this.pageSize + ")";
    }

    public final int hashCode() {
        return (this.endCursor.hashCode() * 31) + this.pageSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformNotificationSpecification)) {
            return false;
        }
        PlatformNotificationSpecification platformNotificationSpecification = (PlatformNotificationSpecification) obj;
        if (!Intrinsics.areEqual(this.endCursor, platformNotificationSpecification.endCursor)) {
            return false;
        }
        if (this.pageSize != platformNotificationSpecification.pageSize) {
            return false;
        }
        return true;
    }
}
