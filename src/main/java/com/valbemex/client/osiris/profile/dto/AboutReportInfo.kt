package com.valbemex.client.osiris.profile.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AboutReportInfo (val eventId: String = "",
                            val isAbout: Boolean = false ,
                            val aboutMe: String = "") : Parcelable
{
    /**
     * The default-argument constructor as the Java callers call it (javac can't see Kotlin's): each
     * set bit of mask gives that field its default (bit 1 isAbout, bit 2 aboutMe); marker is unused.
     */
    constructor(eventId: String, isAbout: Boolean, aboutMe: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(eventId, if (mask and 2 != 0) false else isAbout, if (mask and 4 != 0) "" else aboutMe!!)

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
