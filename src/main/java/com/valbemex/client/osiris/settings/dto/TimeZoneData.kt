/*
 * Carries one selected time zone string through Android parcels: writeToParcel writes it and
 * TimeZoneDataCreator reads it back as the only field.
 */
package com.valbemex.client.osiris.settings.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TimeZoneData(
        val selectedTimeZoneData: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneData> = TimeZoneDataCreator()
    }

    class TimeZoneDataCreator : Parcelable.Creator<TimeZoneData> {
        override fun createFromParcel(parcel: Parcel): TimeZoneData {
            // The non-null assertion throws if the parcel holds a null string at this position.
            return TimeZoneData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimeZoneData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedTimeZoneData)
    }
}
