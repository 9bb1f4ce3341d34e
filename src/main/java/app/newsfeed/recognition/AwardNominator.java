/*
 * Holds a nominator's full name and message as a parcelable value with value equality.
 * writeToParcel writes the two strings in order, and the Creator reads them back in that same
 * order, so the two sides must change together. The constructor requires both strings to be
 * non-null, and objects rebuilt from a parcel pass through that same check.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AwardNominator implements Parcelable {
    public static final Parcelable.Creator<AwardNominator> CREATOR = new Creator();
    public final String fullName;
    public final String message;

    public static final class Creator implements Parcelable.Creator<AwardNominator> {
        @Override
        public AwardNominator createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes fullName
            // and the second becomes message, matching writeToParcel.
            return new AwardNominator(parcel.readString(), parcel.readString());
        }

        @Override
        public AwardNominator[] newArray(int i) {
            return new AwardNominator[i];
        }
    }

    public AwardNominator(String fullName, String message) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(message, "message");
        this.fullName = fullName;
        this.message = message;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwardNominator)) {
            return false;
        }
        AwardNominator awardNominator = (AwardNominator) obj;
        if (!Intrinsics.areEqual(this.fullName, awardNominator.fullName)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, awardNominator.message);
    }

    public int hashCode() {
        // For example, fullName "a" and message "b" give 97 * 31 + 98 = 3105.
        return this.message.hashCode() + (this.fullName.hashCode() * 31);
    }

    public String toString() {
        return "AwardNominator(fullName=" + this.fullName + ", message=" + this.message + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.fullName);
        parcel.writeString(this.message);
    }
}
