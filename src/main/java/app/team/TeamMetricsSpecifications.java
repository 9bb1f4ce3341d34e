/*
 * Request parameters for team metrics by year, month and an optional manager id, with value-based
 * equals, hashCode and toString. The same type is passed to both the per-member metrics fetch and
 * the summary fetch.
 */
package app.team;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMetricsSpecifications extends RecognitionBase {
    public final Integer managerId;
    public final int month;
    public final int year;

    public TeamMetricsSpecifications() {
        // This goes through the one-int constructor, which ignores its argument, so year and month
        // are 0 and managerId is Integer 0, not null.
        this(0);
    }

    public TeamMetricsSpecifications(int year, int month, Integer managerId) {
        this.year = year;
        this.month = month;
        this.managerId = managerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMetricsSpecifications)) {
            return false;
        }
        TeamMetricsSpecifications teamMetricsSpecifications = (TeamMetricsSpecifications) obj;
        return this.year == teamMetricsSpecifications.year && this.month == teamMetricsSpecifications.month && Intrinsics.areEqual(this.managerId, teamMetricsSpecifications.managerId);
    }

    @Override
    public int hashCode() {
        int result = ((this.year * 31) + this.month) * 31;
        Integer managerId = this.managerId;
        // A null managerId adds 0. Example: year 1, month 2, managerId null gives (1*31+2)*31 =
        // 1023.
        return result + (managerId == null ? 0 : managerId.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is MyTeamMetricsSpecifications rather than the class name.
        return "MyTeamMetricsSpecifications(year=" + this.year + ", month=" + this.month + ", managerId=" + this.managerId + ")";
    }

    // The argument is ignored; every value starts at zero
    public TeamMetricsSpecifications(int flags) {
        this(0, 0, Integer.valueOf(0));
    }
}
