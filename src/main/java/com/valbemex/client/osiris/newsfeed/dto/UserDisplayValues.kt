/*
 * Holds an optional id, type and value for one user display entry and writes them to a Parcel as
 * three nullable strings.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserDisplayValues(val id: String?, val type: String?, val value: String?): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDisplayValues> = UserDisplayValuesCreator()
    }

    class UserDisplayValuesCreator : Parcelable.Creator<UserDisplayValues> {
        /**
         * Fields are read in the write order id, type, value. Parcel strings can carry null
         * themselves, so no presence markers are needed.
         */
        override fun createFromParcel(parcel: Parcel) = UserDisplayValues(
            parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int): Array<UserDisplayValues?> = arrayOfNulls(size)
    }
}
