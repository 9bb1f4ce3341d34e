/*
 * Holds the four query values for fetching followed people: page size, paging cursor, member
 * identifier and program identifier. The bitmask constructor fills chosen defaults and then
 * null-checks every field. Equality and hashing cover all four fields, so two specifications with
 * matching fields are interchangeable as keys.
 */
package app.follow;

import kotlin.jvm.internal.Intrinsics;

public final class FollowedPeopleSpecification {
    public final String pageSize;
    public final String after;
    public final String currentMemberId;
    public final String programId;


    /**
     * Mask 15 sets all four bits, giving pageSize "10" and empty strings for after,
     * currentMemberId and programId.
     */
    public FollowedPeopleSpecification() {
        this(null, null, null, 15);
    }

    // Each bit of defaults selects the default value of one field, in declaration order
    public FollowedPeopleSpecification(String after, String currentMemberId, String programId, int defaults) {
        String pageSize;
        // pageSize takes no argument, so bit 1 alone decides it: set gives "10", clear leaves null
        // for the check below.
        if ((defaults & 1) != 0) pageSize = "10";
        else pageSize = null;
        if ((defaults & 2) != 0) after = "";
        if ((defaults & 4) != 0) currentMemberId = "";
        if ((defaults & 8) != 0) programId = "";
        // The checks run after the defaults, so a null argument whose bit is set is replaced
        // first; a null whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(after, "after");
        Intrinsics.checkNotNullParameter(currentMemberId, "currentMemberId");
        Intrinsics.checkNotNullParameter(programId, "programId");
        this.pageSize = pageSize;
        this.after = after;
        this.currentMemberId = currentMemberId;
        this.programId = programId;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running result, which is then multiplied by 31.
        // programId is added last without a multiply, matching the field order equals uses.
        int result = pageSize.hashCode() * 31;
        result = (after.hashCode() + result) * 31;
        result = (currentMemberId.hashCode() + result) * 31;
        return programId.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FollowedPeopleSpecification(pageSize=").append(pageSize);
        builder.append(", after=").append(after);
        builder.append(", currentMemberId=").append(currentMemberId);
        builder.append(", programId=").append(programId).append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once; otherwise fields are compared one by one
        // and the first mismatch returns false.
        boolean result = true;
        if (this == o)
            return result;
        if (!(o instanceof FollowedPeopleSpecification))
            return false;
        FollowedPeopleSpecification other = (FollowedPeopleSpecification) o;
        if (!Intrinsics.areEqual(pageSize, other.pageSize)) {
            return false;
        }

        if (!Intrinsics.areEqual(after, other.after)) {
            return false;
        }

        if (!Intrinsics.areEqual(currentMemberId, other.currentMemberId)) {
            return false;
        }

        if (!Intrinsics.areEqual(programId, other.programId)) {
            return false;
        }

        return result;
    }
}
