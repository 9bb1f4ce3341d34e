/*
 * Carries a list of OsirisMember through a Parcel. writeToParcel writes the member count and then
 * each member as a Parcelable. The creator reads the count back and then reads that many members
 * in the same order.
 */
package com.valbemex.client.osiris.memberlist.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * Parcelable class wrapping a list of [OsirisMember].
 */
@Keep
data class MemberListData(
    val memberList: List<OsirisMember>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberList.size)
        for (member in memberList) {
            parcel.writeParcelable(member, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class MemberListDataCreator : Parcelable.Creator<MemberListData> {
        override fun createFromParcel(parcel: Parcel): MemberListData {
            // The leading count sets how many parcelable reads follow, so a written size of 3
            // gives three reads.
            val size = parcel.readInt()
            val memberList = ArrayList<OsirisMember?>(size)
            repeat(size) {
                // Each member is read with this class's class loader.
                memberList.add(parcel.readParcelable(MemberListData::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return MemberListData(memberList as List<OsirisMember>)
        }

        override fun newArray(size: Int): Array<MemberListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MemberListData> =
            MemberListDataCreator()
    }
}
