/*
 * Value describing a newsfeed page request: a page size string, an after cursor, a list of event
 * types, a profile user id, a minimum event id and a useMongo flag. Instances come from the
 * six-argument constructor or the flag-driven one, whose defaults include
 * RecognitionEventTypes.EVENT_TYPES_ALL. copy rebuilds a spec from another one with selected
 * fields replaced. Because after is not final, the cursor can also change in place, which alters
 * equality and hash.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import androidx.lifecycle.HashUtils;
import app.newsfeed.recognition.RecognitionEventTypes;
import kotlin.jvm.internal.Intrinsics;
import util.BuilderUtils;

import java.util.List;

public final class NewsfeedSpecification {
    /**
     * Changing this on an instance used as a hash-based collection key leaves it filed under its
     * old hash.
     */
    public String after;
    public final List<String> eventType;
    public final int minMongoEventId;
    public final String pageSize;
    public final int profileUserId;
    public final boolean useMongo;

    public NewsfeedSpecification(String pageSize, String after, List<String> eventType, int profileUserId, int minMongoEventId, boolean useMongo) {
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(after, "after");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.pageSize = pageSize;
        this.after = after;
        this.eventType = eventType;
        this.profileUserId = profileUserId;
        this.minMongoEventId = minMongoEventId;
        this.useMongo = useMongo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsfeedSpecification)) {
            return false;
        }
        NewsfeedSpecification newsfeedSpecification = (NewsfeedSpecification) obj;
        if (!Intrinsics.areEqual(this.pageSize, newsfeedSpecification.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, newsfeedSpecification.after)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, newsfeedSpecification.eventType)) {
            return false;
        }
        if (this.profileUserId != newsfeedSpecification.profileUserId) {
            return false;
        }
        if (this.minMongoEventId != newsfeedSpecification.minMongoEventId) {
            return false;
        }
        return this.useMongo == newsfeedSpecification.useMongo;
    }

    /**
     * Each set bit in i3 keeps the source's field, and each clear bit takes the matching argument.
     * Example: i3 61 (every bit except 2) with str "abc" returns a spec equal to the source except
     * that after is "abc".
     */
    public static NewsfeedSpecification copy(NewsfeedSpecification newsfeedSpecification, String str, List list, int i, int i2, boolean z, int i3) {
        String pageSize = (i3 & 1) != 0 ? newsfeedSpecification.pageSize : null;
        String after = (i3 & 2) != 0 ? newsfeedSpecification.after : str;
        List eventType = (i3 & 4) != 0 ? newsfeedSpecification.eventType : list;
        int i4 = (i3 & 8) != 0 ? newsfeedSpecification.profileUserId : i;
        int i5 = (i3 & 16) != 0 ? newsfeedSpecification.minMongoEventId : i2;
        boolean z2 = (i3 & 32) != 0 ? newsfeedSpecification.useMongo : z;
        // Calling getClass() dereferences the source, so a null spec fails here even when no field
        // was read from it.
        newsfeedSpecification.getClass();
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(after, "after");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return new NewsfeedSpecification(pageSize, after, eventType, i4, i5, z2);
    }


    @Override
    public final int hashCode() {
        int i = HashUtils.accumulateHash(this.after, this.pageSize.hashCode() * 31, 31);
        // Fields are combined in the order equals checks them, with multiplier 31. useMongo adds 1
        // or 0 at the end.
        return ((((ActivityStringUtils.accumulateHash(this.eventType, i, 31) + this.profileUserId) * 31) + this.minMongoEventId) * 31) + (this.useMongo ? 1 : 0);
    }


    @Override
    public final String toString() {
        String str = this.after;
        StringBuilder sb = new StringBuilder("NewsfeedSpecification(pageSize=");
        Object obj = this.pageSize;
        sb.append(obj);
        sb.append(", after=");
        sb.append(str);
        sb.append(", eventType=");
        sb.append(this.eventType);
        sb.append(", profileUserId=");
        sb.append(this.profileUserId);
        sb.append(", minMongoEventId=");
        sb.append(this.minMongoEventId);
        sb.append(", useMongo=");
        return BuilderUtils.appendFlag(sb, this.useMongo, ")");
    }

    // Default-argument constructor: each set bit in i3 selects the default value.
    public NewsfeedSpecification(String str, String str2, List list, int i, int i2, boolean z, int i3) {
        // Bits 1, 2, 4, 8, 16 and 32 pick "25", an empty cursor, EVENT_TYPES_ALL, 0, 0 and true
        // for the six fields in order.
        this((i3 & 1) != 0 ? "25" : str, (i3 & 2) != 0 ? "" : str2, (i3 & 4) != 0 ? RecognitionEventTypes.EVENT_TYPES_ALL : list, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? true : z);
    }

    public NewsfeedSpecification() {
        // Flags 63 sets all six bits, so every null and false argument is replaced. useMongo
        // therefore ends up true, not false.
        this(null, null, null, 0, 0, false, 63);
    }
}
