/*
 * Hand-written Parcelable list of announcements. The list size is written first, then each
 * announcement in order. The creator reads the size and rebuilds that many entries through
 * Announcement.CREATOR.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valbemex.client.osiris.announcements.dto.Announcement

@Keep
data class NewsFeedAnnouncementData @JvmOverloads constructor(
    val listOfAnnouncements: List<Announcement>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = NewsFeedAnnouncementDataCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val listSize = listOfAnnouncements.size
        // The count must come first because createFromParcel reads it to know how many records
        // follow; for example, 3 is followed by three announcement records.
        dest.writeInt(listSize)
        listOfAnnouncements.forEach {
            // Entries are written with no class name or null marker, so the reader must use
            // Announcement.CREATOR in the same order.
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class NewsFeedAnnouncementDataCreator : Parcelable.Creator<NewsFeedAnnouncementData> {
        override fun createFromParcel(source: Parcel): NewsFeedAnnouncementData {
            val size = source.readInt()
            return NewsFeedAnnouncementData(
                ArrayList<Announcement>(size).apply {
                    repeat(size) {
                        add(Announcement.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NewsFeedAnnouncementData?> {
            return Array(size) { null }
        }
    }
}
