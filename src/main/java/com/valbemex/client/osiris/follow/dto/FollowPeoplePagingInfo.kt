/*
 * Keeps a followed-people list's paging state across a Parcel. writeToParcel writes three fields
 * and PagingInfoCreator reads them back in the same order. The defaults mean an empty cursor and
 * no further pages.
 */
package com.valbemex.client.osiris.follow.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FollowPeoplePagingInfo(
    val endCursor: String = "",
    val hasPreviousPage: Boolean = false,
    val hasNextPage: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = PagingInfoCreator()
    }

    override fun describeContents() = 0

    /**
     * Field order must match createFromParcel: cursor, then previous-page flag, then next-page
     * flag. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endCursor)
        out.writeInt(if (hasPreviousPage) 1 else 0)
        out.writeInt(if (hasNextPage) 1 else 0)
    }

    class PagingInfoCreator : Parcelable.Creator<FollowPeoplePagingInfo> {

        override fun newArray(size: Int) = arrayOfNulls<FollowPeoplePagingInfo?>(size)

        /**
         * Any nonzero int reads as true. The !! throws if the parcel holds a null string in the
         * cursor's place.
         */
        override fun createFromParcel(source: Parcel) = FollowPeoplePagingInfo(
            source.readString()!!,
            (source.readInt() != 0),
            (source.readInt() != 0)
        )
    }
}
