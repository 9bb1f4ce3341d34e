package com.valbemex.client.osiris.follow.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import adapter.Diffable
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * Data class that returns the combined entity of a member and whether the user is being followed
 *
 * @property member the [OsirisMember] instance
 * @property isBeingFollowed the boolean state indicating whether the user is being followed
 * @property isLoading Boolean indicating whether the result is loading
 */
@Keep
data class FollowPeopleMemberResult(val member: OsirisMember,
                                    val isBeingFollowed: Boolean = true,
                                    val isLoading: Boolean = false) :
    Diffable, Parcelable {
    /**
     * Compares the member's content and both flags. A change in follow or loading state marks the
     * item as changed even though getId stays the same. Any other type is never equal.
     */
    override fun isContentSame(item: Any): Boolean {
        return if (item !is FollowPeopleMemberResult) {
            false
        } else {
            member.isContentSame(item.member) &&
                    isBeingFollowed == item.isBeingFollowed &&
                    isLoading == item.isLoading
        }
    }
    /**
     * Identity is the member's PK alone, so results for the same member with different flags count
     * as the same item.
     */
    override val id: String get() {
        return member.pK
    }
    /**
     * Reads the member, isBeingFollowed, then isLoading, matching writeToParcel's order. The !!
     * throws on a null member.
     */
    constructor(parcelIn: Parcel) :
            this(parcelIn.readParcelable<OsirisMember>(FollowPeopleMemberResult::class.java.classLoader)!!,
                parcelIn.readInt() != 0,
                parcelIn.readInt() != 0)

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(member, flags)
        out.writeInt(if (isBeingFollowed) 1 else 0)
        out.writeInt(if (isLoading) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<FollowPeopleMemberResult> {
        override fun createFromParcel(parcel: Parcel): FollowPeopleMemberResult {
            return FollowPeopleMemberResult(parcel)
        }
        override fun newArray(size: Int): Array<FollowPeopleMemberResult?> {
            return arrayOfNulls(size)
        }
    }
}
