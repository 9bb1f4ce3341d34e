/*
 * Immutable request key for one member's profile with an optional program id; equality, hashing
 * and the text form cover both fields.
 */
package app.member.requests;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class FetchProfileSpecification {
    public final String memberId;
    public final String programId;

    public FetchProfileSpecification(String memberId, String programId) {
        // Only memberId is required; programId may be null, and equals and hashCode both accept
        // that.
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        this.memberId = memberId;
        this.programId = programId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchProfileSpecification(memberId=");
        sb.append(this.memberId);
        sb.append(", programId=");
        return n_2.b(sb, this.programId, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchProfileSpecification)) {
            return false;
        }
        FetchProfileSpecification fetchProfileSpecification = (FetchProfileSpecification) obj;
        if (!Intrinsics.areEqual(this.memberId, fetchProfileSpecification.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, fetchProfileSpecification.programId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null programId contributes 0. For example, a memberId hash of 10 with no program gives
        // 10*31 = 310.
        return (this.programId == null ? 0 : this.programId.hashCode()) + (this.memberId.hashCode() * 31);
    }
}
