/*
 * Pairs a reaction type with its count and writes them to a Parcel as the int, then the string, so
 * the creator can rebuild the object by reading in that order.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReactionsCount(var reactionCount: Int, val reactionType: String): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reactionCount)
        out.writeString(reactionType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionsCount> = ReactionsCountCreator()
    }

    class ReactionsCountCreator  : Parcelable.Creator<ReactionsCount> {
        /**
         * The type string is read with a non-null assertion, so a null there throws during
         * unparcelling.
         */
        override fun createFromParcel(parcel: Parcel) = ReactionsCount(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<ReactionsCount?> = arrayOfNulls(size)
    }
}
