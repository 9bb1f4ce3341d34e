/*
 * Holds cursor paging state for the news feed and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order, with each boolean
 * carried as an int.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsFeedPagingInfo(
    val endCursor: String = "",
    val hasPreviousPage: Boolean = false,
    val hasNextPage: Boolean = false,
    val minMongoEventId: Int = 0,
    val useMongo: Boolean = true
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endCursor)
        // Booleans travel as 1 or 0; the reader turns any non-zero value back into true.
        out.writeInt(if (hasPreviousPage) 1 else 0)
        out.writeInt(if (hasNextPage) 1 else 0)
        out.writeInt(minMongoEventId)
        out.writeInt(if (useMongo) 1 else 0)
    }

    override fun describeContents(): Int {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsFeedPagingInfo> {
            override fun createFromParcel(parcel: Parcel): NewsFeedPagingInfo {
                // Arguments are read by position in the order writeToParcel wrote them, so
                // reordering either side shifts every later value. The !! throws if the string
                // slot reads back null.
                return NewsFeedPagingInfo(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewsFeedPagingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
