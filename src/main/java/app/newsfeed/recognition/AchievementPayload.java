/*
 * Wraps one achievement date string as a newsfeed payload that can travel through an Android
 * Parcel. writeToParcel writes that one string, and the nested creator reads it back to rebuild an
 * instance equal to the original; equals and hashCode look only at that string.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import com.valbemex.client.osiris.newsfeed.dto.Payload;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementPayload implements Payload {
    /**
     * Android looks up a Parcelable's creator through this static field named CREATOR, so renaming
     * or removing it stops instances from being rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<AchievementPayload> CREATOR = new ParcelCreator();
    public final String dateAchieved;

    public AchievementPayload(String dateAchieved) {
        Intrinsics.checkNotNullParameter(dateAchieved, "dateAchieved");
        this.dateAchieved = dateAchieved;
    }

    public final String toString(){
        return n_2.b(new StringBuilder("AchievementPayload(dateAchieved="), this.dateAchieved, ")");
    }
    public final int describeContents(){
        return 0;
    }
    public final boolean equals(Object obj) {
        if (this==obj) {
            return true;
        }
        if (!(obj instanceof AchievementPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateAchieved, ((AchievementPayload) obj).dateAchieved)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs no null check because the constructor rejects a null date.
        return this.dateAchieved.hashCode();
    }
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dateAchieved);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null string, the constructor's not-null check throws instead
            // of returning an instance.
            return new AchievementPayload(parcel.readString());
        }
        @Override
        public final Object[] newArray(int size) {
            return new AchievementPayload[size];
        }
    }
}
