/*
 * Parcelable holder for a list of news feed filters that defaults to an empty list. The size is
 * written as an int, then each filter through writeParcelable. The creator reads the size and then
 * that many filters back.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsFeedFilterData @JvmOverloads constructor(
    val filterList: ArrayList<NewsFeedFilterResponseData> = arrayListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = NewsFeedFilterDataCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        filterList.run {
            dest.writeInt(size)
            // writeParcelable stores each item's class name ahead of its data, which is why the
            // reader uses readParcelable and not a fixed creator.
            forEach { dest.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class NewsFeedFilterDataCreator : Parcelable.Creator<NewsFeedFilterData> {
        // Entries are taken as read, without rejecting null ones
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): NewsFeedFilterData {
            val size = source.readInt()
            return NewsFeedFilterData(
                ArrayList<NewsFeedFilterResponseData?>(size).apply {
                    repeat(size) {
                        add(
                            source.readParcelable(
                                NewsFeedFilterData::class.java.classLoader
                            )
                        )
                    }
                } as ArrayList<NewsFeedFilterResponseData>
            )
        }

        override fun newArray(size: Int): Array<NewsFeedFilterData?> {
            return Array(size) { null }
        }
    }
}
