package com.valbemex.client.osiris.notifications.repository

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @param endCursor cursor of the last element in the loaded list.
 * @param hasPreviousPage if true a previous page is available
 * @param hasNextPage if true a next page is available
 */
@Keep
data class PagingInfo(
    val endCursor: String = "",
    val hasPreviousPage: Boolean = false,
    val hasNextPage: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endCursor)
        // Booleans are stored as 1 or 0.
        parcel.writeInt(if (hasPreviousPage) 1 else 0)
        parcel.writeInt(if (hasNextPage) 1 else 0)
    }

    class PagingInfoCreator : Parcelable.Creator<PagingInfo> {
        override fun createFromParcel(parcel: Parcel): PagingInfo {
            // Reads must match the write order; !! holds since endCursor is never written as null.
            return PagingInfo(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PagingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PagingInfo> = PagingInfoCreator()
    }
}
