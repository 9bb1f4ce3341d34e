/*
 * Groups an approver, a nominator and a list of custom fields into a parcelable Payload. The
 * parcel holds the approver, then the nominator, then an int count followed by that many custom
 * fields. writeToParcel produces this layout and the Creator reads it back in the same order.
 * Equality, hashing and toString cover all three fields.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ConfigEnumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AwardPayload implements Payload {
    public static final Parcelable.Creator<AwardPayload> CREATOR = new Creator();
    public final AwardApprover approver;
    public final List<AwardCustomField> customFields;
    public final AwardNominator nominator;

    public static final class Creator implements Parcelable.Creator<AwardPayload> {
        @Override
        public AwardPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            AwardApprover approver = AwardApprover.CREATOR.createFromParcel(parcel);
            AwardNominator nominator = AwardNominator.CREATOR.createFromParcel(parcel);
            // This is the count written just before the custom fields; a negative count makes the
            // ArrayList constructor throw before any field is read.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads exactly readInt entries, so a count of zero yields an empty list and the
            // parcel position ends right after the last field.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(AwardCustomField.CREATOR.createFromParcel(parcel));
            }
            return new AwardPayload(approver, nominator, arrayList);
        }

        @Override
        public AwardPayload[] newArray(int i) {
            return new AwardPayload[i];
        }
    }

    /**
     * customFields is stored as given and must be non-null for hashCode and writeToParcel, which
     * both dereference it.
     */
    public AwardPayload(AwardApprover approver, AwardNominator nominator, ArrayList customFields) {
        Intrinsics.checkNotNullParameter(approver, "approver");
        Intrinsics.checkNotNullParameter(nominator, "nominator");
        this.approver = approver;
        this.nominator = nominator;
        this.customFields = customFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwardPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approver, ((AwardPayload) obj).approver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nominator, ((AwardPayload) obj).nominator)) {
            return false;
        }
        return Intrinsics.areEqual(this.customFields, ((AwardPayload) obj).customFields);
    }

    public int hashCode() {
        return this.customFields.hashCode() + ((this.nominator.hashCode() + (this.approver.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "AwardPayload(approver=" + this.approver + ", nominator=" + this.nominator + ", customFields=" + this.customFields + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each nested object writes itself into the same parcel in sequence, so the Creator reads
        // them back in that order with no extra markers between them.
        this.approver.writeToParcel(parcel, i);
        this.nominator.writeToParcel(parcel, i);
        Iterator it = ConfigEnumHelper.writeListSize(this.customFields, parcel);
        while (it.hasNext()) {
            ((AwardCustomField) it.next()).writeToParcel(parcel, i);
        }
    }
}
