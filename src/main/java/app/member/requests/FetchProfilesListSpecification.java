/*
 * Immutable request key for a list of member ids under an optional program id, with equality,
 * hashing and a text form over both fields.
 */
package app.member.requests;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FetchProfilesListSpecification {
    public final List<String> memberIds;
    public final String programId;

    /**
     * memberIds is a raw List stored as passed and not null-checked, but hashCode dereferences it,
     * so it must be non-null before hashing.
     */
    public FetchProfilesListSpecification(String programId, List memberIds) {
        this.memberIds = memberIds;
        this.programId = programId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchProfilesListSpecification)) {
            return false;
        }
        FetchProfilesListSpecification fetchProfilesListSpecification = (FetchProfilesListSpecification) obj;
        if (!Intrinsics.areEqual(this.memberIds, fetchProfilesListSpecification.memberIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, fetchProfilesListSpecification.programId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is programId's hash (0 when null) plus the list hash times 31. For example, a
        // list hash of 2 with a null program gives 62.
        return (this.programId == null ? 0 : this.programId.hashCode()) + (this.memberIds.hashCode() * 31);
    }

    public final String toString() {
        return "FetchProfilesListSpecification(memberIds=" + this.memberIds + ", programId=" + this.programId + ")";
    }
}
