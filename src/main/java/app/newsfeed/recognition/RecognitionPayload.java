/*
 * A parcelable Payload that carries only a language code, written and read as a single string. The
 * no-argument constructor supplies an empty code. Every constructor ends in the non-null check of
 * the one-argument constructor.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPayload implements Payload {
    public static final Parcelable.Creator<RecognitionPayload> CREATOR = new Creator();
    public final String languageCode;

    public static final class Creator implements Parcelable.Creator<RecognitionPayload> {
        @Override
        public RecognitionPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The single string written by writeToParcel is the whole parcel layout, so adding a
            // field means changing both sides in the same order.
            return new RecognitionPayload(parcel.readString());
        }

        @Override
        public RecognitionPayload[] newArray(int i) {
            return new RecognitionPayload[i];
        }
    }

    public RecognitionPayload() {
        this("");
    }

    public RecognitionPayload(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionPayload)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageCode, ((RecognitionPayload) obj).languageCode);
    }

    public int hashCode() {
        // Hash and equality depend on languageCode alone.
        return this.languageCode.hashCode();
    }

    public String toString() {
        return n_2.b(new StringBuilder("RecognitionPayload(languageCode="), this.languageCode, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.languageCode);
    }
}
