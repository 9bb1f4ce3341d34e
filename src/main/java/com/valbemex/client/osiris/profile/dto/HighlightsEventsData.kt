/*
 * Holds a user's past highlights (newsfeed event UI data), their upcoming celebrations and the
 * owning user id, so they can be diffed in a list and sent through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: past count and bodies, upcoming count and
 * entries, then the user id.
 */
package com.valbemex.client.osiris.profile.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import adapter.Diffable
import app.model3.Celebration2
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import java.util.ArrayList

@Keep
data class HighlightsEventsData(val pastHighlights: List<NewsfeedEventUiData> = emptyList(),
                                val upcomingHighlights: ArrayList<Celebration2> = ArrayList(),
                                var highlightsUserId: String = "") : Diffable, Parcelable
{

    // Every instance reports the same empty id.
    override val id: String get() = ""

    override fun isContentSame(item: Any): Boolean
    {
        return if (item is HighlightsEventsData)
        {
            // Only the past highlights are compared
            pastHighlights == item.pastHighlights
        }else
        {
            false
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // Past entries are written bare through their own writeToParcel, with no class name, so
        // the reader rebuilds them with NewsfeedEventUiData.CREATOR. Upcoming entries use
        // writeParcelable and are read back with readParcelable. For 2 past and 1 upcoming, the
        // parcel holds 2, two event bodies, 1, one celebration, then the id string.
        dest.writeInt(pastHighlights.size)
        pastHighlights.forEach { elem -> elem.writeToParcel(dest, flags) }
        dest.writeInt(upcomingHighlights.size)
        upcomingHighlights.forEach { elem -> dest.writeParcelable(elem,flags)}
        dest.writeString(highlightsUserId)
    }

    /**
     * Checks whether both lists of the Highlights DTO are empty
     * @return Returns [Boolean]
     */
    fun isEmpty(): Boolean = pastHighlights.isEmpty() && upcomingHighlights.isEmpty()
    // Total of both lists. For example, 3 past plus 2 upcoming gives 5.
    fun sumEvents(): Int = pastHighlights.count() + upcomingHighlights.count()

    companion object CREATOR : Parcelable.Creator<HighlightsEventsData>
    {
        override fun createFromParcel(parcel: Parcel): HighlightsEventsData
        {
            val pastSize = parcel.readInt()
            // A negative count read from the parcel makes the ArrayList constructor throw before
            // the loop runs.
            val pastHighlights = ArrayList<NewsfeedEventUiData>(pastSize).apply {
                var i = 0
                while (i != pastSize){
                    this@apply.add(NewsfeedEventUiData.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val upcomingSize = parcel.readInt()
            // Entries may be null, as read from the parcel
            val upcomingHighlights = ArrayList<Celebration2?>(upcomingSize).apply {
                var i = 0
                while (i != upcomingSize){
                    this@apply.add(parcel.readParcelable<Celebration2>(HighlightsEventsData::class.java.classLoader))
                    i++
                }
            }
            // A null string here makes the !! below throw NullPointerException.
            val userId = parcel.readString()

            return HighlightsEventsData(pastHighlights,upcomingHighlights as ArrayList<Celebration2>,userId!!)
        }

        override fun newArray(size: Int): Array<HighlightsEventsData?> = arrayOfNulls(size)

    }
}
