package com.valbemex.client.osiris.follow.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * Parcelable data class pairing a member with whether its entity has been clicked
 *
 * @property member the [OsirisMember] instance
 * @property isEntityClicked State indicating whether the entity has been clicked
 */
@Keep
data class FollowPeopleEntityData (val member: OsirisMember,
                                   val isEntityClicked: Boolean = false) :
    Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the member, then the flag as an
     * int. The !! throws if the parcel holds a null member.
     */
    constructor(parcelIn: Parcel) :
            this(parcelIn.readParcelable<OsirisMember>(FollowPeopleEntityData::class.java.classLoader)!!,
                isEntityClicked = parcelIn.readInt() != 0)

    override fun describeContents() = 0
    /**
     * The flag is written as 1 or 0, and the reader treats any nonzero value as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(member, flags)
        out.writeInt(if (isEntityClicked) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<FollowPeopleEntityData> {
        override fun createFromParcel(parcel: Parcel): FollowPeopleEntityData {
            return FollowPeopleEntityData(parcel)
        }
        override fun newArray(size: Int): Array<FollowPeopleEntityData?> {
            return arrayOfNulls(size)
        }
    }
}
