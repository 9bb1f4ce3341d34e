/*
 * Immutable query for upcoming birthday celebrations: start and end dates as strings, a
 * celebration type, a visibility value, a widget flag and a member. All five strings are required
 * at construction, so equals and hashCode use them without null guards, and both cover all six
 * fields in field order. MemberRepository.fetchBirthdayCelebrations takes this type as its
 * request.
 */
package app.member.requests;

import androidx.activity.n_2;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingBirthdayCelebrationSpecification {
    public final String celebrationType;
    public final boolean celebrationsWidget;
    public final String endDate;
    public final String member;
    public final String startDate;
    public final String visibility;

    public UpcomingBirthdayCelebrationSpecification(String startDate, String endDate, String celebrationType, String visibility, boolean celebrationsWidget, String member) {
        // A null start date, end date, type, visibility or member makes construction fail here;
        // the widget flag is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(celebrationType, "celebrationType");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(member, "member");
        this.startDate = startDate;
        this.endDate = endDate;
        this.celebrationType = celebrationType;
        this.visibility = visibility;
        this.celebrationsWidget = celebrationsWidget;
        this.member = member;
    }

    public final int hashCode() {
        // startDate seeds the hash, and endDate, celebrationType and visibility are then folded in
        // one after another, each step taking the running value.
        int hashCode = this.startDate.hashCode() * 31;
        int withEndDate = y0_2.a(this.endDate, hashCode, 31);
        int withType = y0_2.a(this.celebrationType, withEndDate, 31);
        int withVisibility = y0_2.a(this.visibility, withType, 31);
        boolean celebrationsWidget = this.celebrationsWidget;
        if (celebrationsWidget) {
            celebrationsWidget = true;
        }
        // The widget flag adds 1 before the last multiply by 31, and then member's hash is added.
        // For example, a running value of 10, flag true and member hash 4 give (10+1)*31 = 341,
        // plus 4 gives 345.
        return this.member.hashCode() + ((withVisibility + (celebrationsWidget ? 1 : 0)) * 31);
    }

    public final String toString() {
        // Fields print in constructor order; the member and the closing parenthesis go to n_2.b
        // with the builder, and its result is returned.
        StringBuilder sb = new StringBuilder("UpcomingBirthdayCelebrationSpecification(startDate=");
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
        if (!(obj instanceof UpcomingBirthdayCelebrationSpecification)) {
            return false;
        }
        UpcomingBirthdayCelebrationSpecification upcomingBirthdayCelebrationSpecification = (UpcomingBirthdayCelebrationSpecification) obj;
        if (!Intrinsics.areEqual(this.startDate, upcomingBirthdayCelebrationSpecification.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, upcomingBirthdayCelebrationSpecification.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrationType, upcomingBirthdayCelebrationSpecification.celebrationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, upcomingBirthdayCelebrationSpecification.visibility)) {
            return false;
        }
        // The flag is compared as a primitive between visibility and member, following field
        // order.
        if (this.celebrationsWidget != upcomingBirthdayCelebrationSpecification.celebrationsWidget) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, upcomingBirthdayCelebrationSpecification.member)) {
            return false;
        }
        return true;
    }
}
