/*
 * Holds an approver's full name and message, both required to be non-null, as an Android
 * Parcelable value. writeToParcel writes the two strings in field order and the nested creator
 * reads them back in that same order, so the two sides must change together. equals and hashCode
 * use both fields.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class AwardApprover implements Parcelable {
    /**
     * Android finds the creator through this static field named CREATOR when reading instances
     * back from a Parcel.
     */
    public static final Parcelable.Creator<AwardApprover> CREATOR = new ParcelCreator();
    public final String fullName;
    public final String message;

    public AwardApprover(String fullName, String message) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(message, "message");
        this.fullName = fullName;
        this.message = message;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AwardApprover(fullName=");
        sb2.append(this.fullName);
        sb2.append(", message=");
        return n_2.b(sb2, this.message, ")");
    }
    public final int describeContents() {
        return 0;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwardApprover)) {
            return false;
        }
        AwardApprover awardApprover = (AwardApprover) obj;
        if (!Intrinsics.areEqual(this.fullName, awardApprover.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, awardApprover.message)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // Combines fullName's hash times 31 with message's hash: with hashes 2 and 5 the result is
        // 2 * 31 + 5 = 67. Int overflow wraps, which is harmless for hashing.
        return this.message.hashCode() + (this.fullName.hashCode() * 31);
    }
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order, fullName then message, must match the read order in createFromParcel,
        // or the two values come back swapped.
        out.writeString(this.fullName);
        out.writeString(this.message);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills fullName and
            // the second fills message; a null from either read makes the constructor throw.
            return new AwardApprover(parcel.readString(), parcel.readString());
        }
        @Override
        public final Object[] newArray(int size) {
            return new AwardApprover[size];
        }
    }
}
