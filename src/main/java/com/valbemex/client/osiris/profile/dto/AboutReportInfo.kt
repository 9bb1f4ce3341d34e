package com.valbemex.client.osiris.profile.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AboutReportInfo (val eventId: String = "",
                            val isAbout: Boolean = false ,
                            val aboutMe: String = "") : Parcelable
{
    override fun describeContents(): Int = 0

    // Fields are written as eventId, isAbout, aboutMe, and createFromParcel reads them back in
    // that exact order, so both sides must change together.
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(eventId).also {
            dest.writeInt(if (isAbout) 1 else 0)
        }.also {
            dest.writeString(aboutMe)
        }

    companion object CREATOR : Parcelable.Creator<AboutReportInfo> {
        override fun createFromParcel(parcel: Parcel): AboutReportInfo =
            AboutReportInfo(
                parcel.readString()!!, parcel.readInt() != 0,parcel.readString()!!)

        override fun newArray(size: Int): Array<AboutReportInfo?> = arrayOfNulls(size)
    }

}
