/*
 * Represents one person in a reporting structure, linked to their manager (reportsTo), their peers
 * (coworkers) and their direct reports, each of which is another member of the same type. The
 * links are mutable and may be null. equals, hashCode, toString and the Parcel code all follow the
 * links recursively, so each linked member is processed in full. Because of that recursion the
 * linked members must form a tree: a member reachable from itself, such as a direct report whose
 * reportsTo points back, would recurse without end.
 */
package myteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamTreeMember implements Parcelable {
    public final String memberId;

    public final String memberName;

    public final String memberRole;

    public final String memberImageUrl;

    /**
     * reportsTo, coworkers and directReports are non-final and may be null, and the Parcel round
     * trip keeps null distinct from an empty list.
     */
    public TeamTreeMember reportsTo;

    public List<TeamTreeMember> coworkers;

    public List<TeamTreeMember> directReports;

    public static final Parcelable.Creator<TeamTreeMember> CREATOR = new TeamTreeMemberCreator();

    /**
     * No argument is null-checked, so every field may be null, and the other methods handle null
     * for each one.
     */
    public TeamTreeMember(String memberId, String memberName, String memberRole, String memberImageUrl, TeamTreeMember reportsTo, List<TeamTreeMember> coworkers, List<TeamTreeMember> directReports) {

        this.memberId = memberId;
        this.memberName = memberName;
        this.memberRole = memberRole;
        this.memberImageUrl = memberImageUrl;
        this.reportsTo = reportsTo;
        this.coworkers = coworkers;
        this.directReports = directReports;
    }

    // Each set bit of the mask replaces the matching string argument with an empty string
    public TeamTreeMember(String memberId, String memberName, String memberRole, String memberImageUrl, int mask) {
        // Example: mask 5 has bits 1 and 4 set, so memberId and memberRole become empty while
        // memberName and memberImageUrl are kept; the three links always start as null.
        this((mask & 1) != 0 ? "" : memberId,
                (mask & 2) != 0 ? "" : memberName,
                (mask & 4) != 0 ? "" : memberRole,
                (mask & 8) != 0 ? "" : memberImageUrl,
                null,
                null,
                null);
    }

    public TeamTreeMember() {
        // 127 has bits 1, 2, 4 and 8 set, so all four strings become empty rather than null;
        // higher bits are not examined.
        this(null, null, null, null, 127);
    }

    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamTreeMember)) return false;
        TeamTreeMember that = (TeamTreeMember) o;
        if (!Intrinsics.areEqual(this.memberId, that.memberId)) return false;
        if (!Intrinsics.areEqual(this.memberName, that.memberName)) return false;
        if (!Intrinsics.areEqual(this.memberRole, that.memberRole)) return false;
        if (!Intrinsics.areEqual(this.memberImageUrl, that.memberImageUrl)) return false;
        // Intrinsics.areEqual is null-safe and delegates to equals, so comparing reportsTo or the
        // lists recurses through the linked members.
        if (!Intrinsics.areEqual(this.reportsTo, that.reportsTo)) return false;
        if (!Intrinsics.areEqual(this.coworkers, that.coworkers)) return false;
        if (!Intrinsics.areEqual(this.directReports, that.directReports)) return false;
        return true;
    }

    @Override
    public int hashCode() {

        int prime = 31;
        int result = 0;
        // A null field contributes 0, which stays consistent with equals treating two nulls as
        // equal.
        result = prime * result + (memberId == null ? 0 : memberId.hashCode());
        result = prime * result + (memberName == null ? 0 : memberName.hashCode());
        result = prime * result + (memberRole == null ? 0 : memberRole.hashCode());
        result = prime * result + (memberImageUrl == null ? 0 : memberImageUrl.hashCode());
        result = prime * result + (reportsTo == null ? 0 :reportsTo.hashCode());
        result = prime * result + (coworkers == null ? 0 : coworkers.hashCode());
        result = prime * result + (directReports == null ? 0 : directReports.hashCode());
        return result;
    }

    @Override
    public String toString() {
        //Converts the data class to a string in a format consistent with Kotlin data classes.
        String memberImageURLValue = memberImageUrl;
        TeamTreeMember reportsToValue = reportsTo;
        List coworkersValue = coworkers;
        List directReportsValue = directReports;
        StringBuilder sb = new StringBuilder();
        // Nested members print their own full text inside this one, so the output grows with the
        // size of the linked structure.
        sb.append("MyTeamTreeMemberUIData(memberId=" + memberId + ", memberName=" + memberName + ", memberRole=" + memberRole + ", memberImageURL=" + memberImageURLValue + ", reportsTo=" + reportsToValue + ", coworkers=" + coworkersValue + ", directReports=" + directReportsValue + ")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.memberId);
        out.writeString(this.memberName);
        out.writeString(this.memberRole);
        out.writeString(this.memberImageUrl);
        // Each optional part is preceded by an int flag, 0 for null and 1 for present, and lists
        // then add their size before their elements.
        if (this.reportsTo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The manager is written as a complete nested record, including its own links.
            this.reportsTo.writeToParcel(out, flags);
        }

        if (this.coworkers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.coworkers.size());
            Iterator coworkerIterator = this.coworkers.iterator();

            while(coworkerIterator.hasNext()) {
                Object next = coworkerIterator.next();
                TeamTreeMember coworker = (TeamTreeMember)next;
                coworker.writeToParcel(out, flags);
            }
        }

        if (this.directReports == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.directReports.size());
            Iterator directReportIterator = this.directReports.iterator();

            while(directReportIterator.hasNext()) {
                Object next = directReportIterator.next();
                TeamTreeMember directReport = (TeamTreeMember)next;
                directReport.writeToParcel(out, flags);
            }
        }
    }

    public static final class TeamTreeMemberCreator implements Parcelable.Creator<TeamTreeMember> {
        @Override
        public TeamTreeMember createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String memberId = parcel.readString();
            String memberName = parcel.readString();
            String memberRole = parcel.readString();
            String memberImageUrl = parcel.readString();
            int hasReportsTo = parcel.readInt();
            ArrayList<TeamTreeMember> directReports = null;
            // Reading must consume exactly what writeToParcel produced: the flag, then a nested
            // record only when the flag is non-zero.
            TeamTreeMember reportsTo = hasReportsTo == 0 ? null : TeamTreeMember.CREATOR.createFromParcel(parcel);
            int hasCoworkers = parcel.readInt();
            ArrayList<TeamTreeMember> coworkers;
            if (hasCoworkers == 0) {
                coworkers = null;
            } else {
                int size = parcel.readInt();
                // A present but empty list comes back as an empty ArrayList, while an absent one
                // stays null.
                coworkers = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    coworkers.add(TeamTreeMember.CREATOR.createFromParcel(parcel));
                }
            }
            // The directReports flag is read inline, and directReports keeps the null it was
            // declared with when the flag is 0.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                directReports = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    directReports.add(TeamTreeMember.CREATOR.createFromParcel(parcel));
                }
            }
            // Links read from a parcel are new objects, so a manager shared by several members
            // comes back as separate, equal copies after the round trip.
            return new TeamTreeMember(memberId, memberName, memberRole, memberImageUrl, reportsTo, coworkers, directReports);
        }

        @Override
        public TeamTreeMember[] newArray(int size) {
            return new TeamTreeMember[size];
        }
    }
}
