/*
 * Immutable value holding the paging and filter settings for an announcements request: a page
 * size, an after cursor, a uuid and two inclusion flags. Callers build it through the flag-driven
 * constructor or the no-argument one. equals, hashCode and toString cover all five fields, so two
 * specs with the same values compare equal and can serve as map or cache keys.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import androidx.lifecycle.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementsSpecification {
    public final String after;
    public final boolean includeDismissed;
    public final boolean includeExpired;
    public final int pageSize;
    public final String uuid;


    public AnnouncementsSpecification() {
        // Flags 31 sets every default bit. The result has pageSize 25, empty after and uuid
        // strings, and both inclusion flags false.
        this(false, null, 31);
    }

    // Default-argument constructor: each set bit in flags selects the default value.
    public AnnouncementsSpecification(boolean includeDismissed, String uuid, int flags) {
        // Bit 1 picks pageSize 25, bit 2 an empty after, bit 16 an empty uuid, and bit 8 forces
        // includeDismissed false. includeExpired is always false on this path.
        this((flags & 1) != 0 ? 25 : 0, (flags & 2) != 0 ? "" : null, (flags & 0x10) != 0 ? "" : uuid, false, (flags & 8) != 0 ? false : includeDismissed);
    }

    public AnnouncementsSpecification(int pageSize, String after, String uuid, boolean includeExpired, boolean includeDismissed) {
        // The Kotlin intrinsics throw if after or uuid is null. pageSize gets no range check.
        Intrinsics.checkNotNullParameter(after, "after");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.pageSize = pageSize;
        this.after = after;
        this.includeExpired = includeExpired;
        this.includeDismissed = includeDismissed;
        this.uuid = uuid;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementsSpecification)) {
            return false;
        }
        AnnouncementsSpecification announcementsSpecification = (AnnouncementsSpecification) obj;
        if (this.pageSize != announcementsSpecification.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, announcementsSpecification.after)) {
            return false;
        }
        if (this.includeExpired != announcementsSpecification.includeExpired) {
            return false;
        }
        if (this.includeDismissed != announcementsSpecification.includeDismissed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, announcementsSpecification.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, with multiplier 31. The i/i2 steps
        // reduce to includeExpired ? 1 : 0. For pageSize 25 the starting accumulator is 25 * 31 =
        // 775.
        int a = HashUtils.accumulateHash(this.after, this.pageSize * 31, 31);
        int i = 1;
        int i2 = this.includeExpired ? 1 : 0;
        int i3 = this.includeDismissed ? 1 : 0;
        if (!this.includeExpired) {
            i = i2;
        }
        return this.uuid.hashCode() + ((((a + i) * 31) + i3) * 31);
    }

    @Override
    public final String toString() {
        Object obj = this.after;
        boolean z = this.includeExpired;
        boolean z2 = this.includeDismissed;
        String obj2 = this.uuid;
        StringBuilder sb = new StringBuilder("AnnouncementsSpecification(pageSize=");
        sb.append(this.pageSize);
        sb.append(", after=");
        sb.append(obj);
        sb.append(", includeExpired=");
        sb.append(z);
        sb.append(", includeDismissed=");
        sb.append(z2);
        sb.append(", uuid=");
        return ActivityStringUtils.appendPair(sb, obj2, ")");
    }
}
