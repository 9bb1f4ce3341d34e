package com.valbemex.client.osiris.memberlist.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable class with information about member list.
 */
@Keep
data class MemberListInfo(
    val title: String = "",
    val editable: Boolean = false,
    val isShareWith: Boolean = false
) : Parcelable {

    /**
     * The default-argument constructor as the Java callers call it (javac can't see Kotlin's): each
     * set bit of mask gives that field its default (bit 1 editable, bit 2 isShareWith); marker is
     * unused.
     */
    constructor(title: String, editable: Boolean, isShareWith: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(title, if (mask and 2 != 0) false else editable, if (mask and 4 != 0) false else isShareWith)

    /**
     * Fields go out as title, editable, then isShareWith. createFromParcel reads them back in that
     * order. Booleans are stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (isShareWith) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class MemberListInfoCreator : Parcelable.Creator<MemberListInfo> {
        override fun createFromParcel(parcel: Parcel): MemberListInfo {
            // Title is always written non-null, so the assertion holds for parcels made by
            // writeToParcel. Any nonzero int reads as true.
            return MemberListInfo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MemberListInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MemberListInfo> =
            MemberListInfoCreator()
    }
}
