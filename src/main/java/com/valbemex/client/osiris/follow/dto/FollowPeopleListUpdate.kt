package com.valbemex.client.osiris.follow.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A data class storing the latest update to the list of followed people
 * when the user is paginating/refreshing the list
 *
 * @property listOfFollowedPeople a list of [FollowPeopleMemberResult] instances
 * @property isListRefreshingOrPaginating The boolean state indicating whether the list of
 * people being followed is refreshing or paginating
 */
@Keep
data class FollowPeopleListUpdate (val listOfFollowedPeople: List<FollowPeopleMemberResult> = ArrayList(),
                                   val isListRefreshingOrPaginating: Boolean = true) :
    Parcelable {
    // The list is stored as its size followed by each entry written in place
    constructor(parcelIn: Parcel) : this(MutableList(parcelIn.readInt()) { FollowPeopleMemberResult.CREATOR.createFromParcel(parcelIn) },
        isListRefreshingOrPaginating = parcelIn.readInt() != 0)

    override fun describeContents() = 0
    /**
     * The order must match the Parcel constructor: size, each entry, then the flag. For two
     * results the parcel holds 2, result, result, flag. An empty list writes only 0 and the flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(listOfFollowedPeople.size)
        for (result in listOfFollowedPeople) {
            result.writeToParcel(out, flags)
        }
        out.writeInt(if (isListRefreshingOrPaginating) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<FollowPeopleListUpdate> {
        override fun createFromParcel(parcel: Parcel): FollowPeopleListUpdate {
            return FollowPeopleListUpdate(parcel)
        }
        override fun newArray(size: Int): Array<FollowPeopleListUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
