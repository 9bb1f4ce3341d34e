/*
 * Request parameters for the reports-to-members fetch. They pair a user id with a program id and
 * give both fields value-based equals, hashCode and toString.
 */
package app.team;

import app.recognition.spec.RecognitionBase;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class TeamDetailsSpecifications extends RecognitionBase {
    public final String programId;
    public final String userId;

    public TeamDetailsSpecifications(String userId, String programId) {
        this.userId = userId;
        this.programId = programId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDetailsSpecifications)) {
            return false;
        }
        TeamDetailsSpecifications teamDetailsSpecifications = (TeamDetailsSpecifications) obj;
        return Intrinsics.areEqual(this.userId, teamDetailsSpecifications.userId) && Intrinsics.areEqual(this.programId, teamDetailsSpecifications.programId);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashCode needs non-null values, whereas equals
        // tolerates nulls. Example: userId "a" (hash 97) and programId "b" (hash 98) give 97*31+98
        // = 3105.
        return this.programId.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The printed label is MyTeamDetailsSpecifications, so log searches must use that text.
        return n_2.b(new StringBuilder("MyTeamDetailsSpecifications(userId=").append(this.userId).append(", programId="), this.programId, ")");
    }
}
