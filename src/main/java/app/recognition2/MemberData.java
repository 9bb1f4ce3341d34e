/*
 * Immutable value holder for one member's id, first name, full name and medium profile image URL.
 * Its equals, hashCode and toString all cover the four fields. Only id must be non-null; the other
 * three may be null and are compared with null-aware equality.
 */
package app.recognition2;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class MemberData {
    public final String firstName;
    public final String fullName;
    public final String id;
    public final String mediumProfileImageUrl;

    public MemberData(String id, String firstName, String fullName, String mediumProfileImageUrl) {
        // A null id throws here, which is why hashCode below can call id.hashCode() directly while
        // the other fields need null handling.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.firstName = firstName;
        this.fullName = fullName;
        this.mediumProfileImageUrl = mediumProfileImageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberData)) {
            return false;
        }
        MemberData memberData = (MemberData) obj;
        return Intrinsics.areEqual(this.id, memberData.id) && Intrinsics.areEqual(this.firstName, memberData.firstName) && Intrinsics.areEqual(this.fullName, memberData.fullName) && Intrinsics.areEqual(this.mediumProfileImageUrl, memberData.mediumProfileImageUrl);
    }

    @Override
    public int hashCode() {
        // id goes in first, then firstName, fullName and lastly the image URL, which adds 0 when
        // null, so members that are equal under equals get the same hash.
        return (this.mediumProfileImageUrl == null ? 0 : this.mediumProfileImageUrl.hashCode()) + y0_2.a(this.fullName, y0_2.a(this.firstName, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MemberData(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", mediumProfileImageURL=");
        return n_2.b(sb, this.mediumProfileImageUrl, ")");
    }
}
