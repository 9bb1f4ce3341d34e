/*
 * Immutable query for upcoming service celebrations with the same six fields as the birthday
 * query, but only member is required, so both dates may be null. The three-argument constructor
 * fixes the type, visibility and widget flag, while the six-argument one stores whatever it is
 * given. equals, hashCode and toString cover all six fields.
 * MemberRepository.fetchServiceCelebrations takes this type as its request.
 */
package app.member.requests;

import androidx.activity.n_2;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingServiceCelebrationSpecification {
    public final String celebrationType;
    public final boolean celebrationsWidget;
    public final String endDate;
    public final String member;
    public final String startDate;
    public final String visibility;

    public UpcomingServiceCelebrationSpecification(String startDate, String endDate, String member) {
        // Only member is checked; startDate and endDate are stored as given, null included.
        Intrinsics.checkNotNullParameter(member, "member");
        this.startDate = startDate;
        this.endDate = endDate;
        // This constructor always sets type "Service Awards", visibility "member" and the widget
        // flag off, so two instances built here differ only in dates and member.
        this.celebrationType = "Service Awards";
        this.visibility = "member";
        this.celebrationsWidget = false;
        this.member = member;
    }

    /**
     * Every field given, as the birthday fetch hands on its own type, visibility and widget flag.
     */
    public UpcomingServiceCelebrationSpecification(String startDate, String endDate, String celebrationType, String visibility, boolean celebrationsWidget, String member) {
        // Unlike the birthday query, only member is checked here; type and visibility are stored
        // as given.
        Intrinsics.checkNotNullParameter(member, "member");
        this.startDate = startDate;
        this.endDate = endDate;
        this.celebrationType = celebrationType;
        this.visibility = visibility;
        this.celebrationsWidget = celebrationsWidget;
        this.member = member;
    }

    public final int hashCode() {
        // A null startDate contributes 0 to the seed.
        int hashCode = (this.startDate == null ? 0 : this.startDate.hashCode()) * 31;
        // A null endDate is replaced by an empty string before folding, so hashing never
        // dereferences it. equals still tells null and empty apart, so the two only share a hash.
        int withEndDate = y0_2.a(this.endDate == null ? "" : this.endDate, hashCode, 31);
        int withType = y0_2.a(this.celebrationType, withEndDate, 31);
        int withVisibility = y0_2.a(this.visibility, withType, 31);
        boolean celebrationsWidget = this.celebrationsWidget;
        if (celebrationsWidget) {
            celebrationsWidget = true;
        }
        // Same tail as the birthday query: add 1 when the widget flag is set, multiply by 31, then
        // add member's hash. For example, a running value of 7, flag false and member hash 3 give
        // 7*31+3 = 220.
        return this.member.hashCode() + ((withVisibility + (celebrationsWidget ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpcomingServiceCelebrationSpecification(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", celebrationType=");
        sb.append(this.celebrationType);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", celebrationsWidget=");
        sb.append(this.celebrationsWidget);
        sb.append(", member=");
        return n_2.b(sb, this.member, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingServiceCelebrationSpecification)) {
            return false;
        }
        UpcomingServiceCelebrationSpecification upcomingServiceCelebrationSpecification = (UpcomingServiceCelebrationSpecification) obj;
        // Dates compare null-safely, so two null start dates count as equal.
        if (!Intrinsics.areEqual(this.startDate, upcomingServiceCelebrationSpecification.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, upcomingServiceCelebrationSpecification.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrationType, upcomingServiceCelebrationSpecification.celebrationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, upcomingServiceCelebrationSpecification.visibility)) {
            return false;
        }
        if (this.celebrationsWidget != upcomingServiceCelebrationSpecification.celebrationsWidget) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, upcomingServiceCelebrationSpecification.member)) {
            return false;
        }
        return true;
    }
}
