/*
 * A newsfeed event payload with one flag, canSign, which travels between Android components as a
 * Parcelable. The parcel holds just that flag as the int 1 or 0, and CREATOR reads it back.
 * Equality, hash and text also rest on the flag alone. With no argument the flag is false.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import kotlin.jvm.internal.Intrinsics;

public final class TeyosPayload implements Payload {
    public final boolean canSign;

    public TeyosPayload() {
        this(false);
    }

    public TeyosPayload(boolean canSign) {
        this.canSign = canSign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(canSign ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeyosPayload)) return false;

        TeyosPayload that = (TeyosPayload) o;

        return canSign == that.canSign;
    }

    @Override
    public int hashCode() {
        return (canSign ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TeyosPayload(" +
                "canSign=" + canSign +
                ')';
    }

    /**
     * Android looks up this public static field by name when it rebuilds payloads from a parcel.
     */
    public static final Parcelable.Creator<TeyosPayload> CREATOR = new Parcelable.Creator<TeyosPayload>() {
        @Override
        public TeyosPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as true and only 0 gives false. writeToParcel only ever
            // writes 1 or 0.
            return new TeyosPayload(parcel.readInt() != 0);
        }
        @Override
        public TeyosPayload[] newArray(int size) {
            return new TeyosPayload[size];
        }
    };
}
