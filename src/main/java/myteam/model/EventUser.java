/*
 * Holds one person's display fields (id, name, image URL, job title, department and location) as
 * an immutable value that can be carried inside an Android Parcel. writeToParcel and the nested
 * creator move the six strings in one fixed order, so both sides must be changed together.
 */
package myteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EventUser implements Parcelable {
    public final String userId;

    public final String fullName;

    public final String profileImageUrl;

    public final String jobTitle;

    public final String department;

    public final String location;

    public static final Parcelable.Creator<EventUser> CREATOR = new EventUserCreator();

    /**
     * id, fullName and mediumProfileImageURL are checked by Kotlin's intrinsics and throw if null;
     * jobTitle, department and location may be null.
     */
    public EventUser(String id, String fullName, String mediumProfileImageURL, String jobTitle, String department, String location) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(mediumProfileImageURL, "mediumProfileImageURL");
        this.userId = id;
        this.fullName = fullName;
        this.profileImageUrl = mediumProfileImageURL;
        this.jobTitle = jobTitle;
        this.department = department;
        this.location = location;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads these six strings back by position in this same order, so swapping or
        // inserting a field here without matching it there shifts every later value.
        out.writeString(userId);
        out.writeString(fullName);
        out.writeString(profileImageUrl);
        out.writeString(jobTitle);
        out.writeString(department);
        out.writeString(location);
    }

    public static final class EventUserCreator implements Parcelable.Creator<EventUser> {
        @Override
        public EventUser createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EventUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public EventUser[] newArray(int size) {
            return new EventUser[size];
        }
    }

}
