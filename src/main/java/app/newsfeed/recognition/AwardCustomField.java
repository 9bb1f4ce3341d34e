/*
 * Holds a named custom field and its string value, both required to be non-null, as an Android
 * Parcelable value. The name is written before the value and the nested creator reads them in that
 * order, so both sides must stay in step. equals and hashCode use both fields.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class AwardCustomField implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this static field, which must keep the name
     * CREATOR.
     */
    public static final Parcelable.Creator<AwardCustomField> CREATOR = new ParcelCreator();
    public final String name;
    public final String value;

    public AwardCustomField(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AwardCustomField(name=");
        sb2.append(this.name);
        sb2.append(", value=");
        return n_2.b(sb2, this.value, ")");
    }
    public final int describeContents() {
        return 0;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwardCustomField)) {
            return false;
        }
        AwardCustomField awardCustomField = (AwardCustomField) obj;
        if (!Intrinsics.areEqual(this.name, awardCustomField.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, awardCustomField.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Name's hash times 31 plus value's hash: hashes 4 and 1 give 4 * 31 + 1 = 125; int
        // overflow simply wraps.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Name goes first and value second; createFromParcel reads in that same order.
        out.writeString(this.name);
        out.writeString(this.value);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes name; a null
            // read throws in the constructor's check.
            return new AwardCustomField(parcel.readString(), parcel.readString());
        }
        @Override
        public final Object[] newArray(int size) {
            return new AwardCustomField[size];
        }
    }
}
