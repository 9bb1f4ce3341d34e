/*
 * Wraps one OsirisMember so it can be diffed in a list and sent through a Parcel; identity,
 * content comparison and parceling all go through the member, and the nested creator reads back
 * exactly what writeToParcel writes.
 */
package com.valbemex.client.osiris.follow.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import adapter.Diffable

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

@Keep
data class SocialCountResult(val member: OsirisMember) : Diffable, Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR = SocialCountResultCreator()
    }

    override fun isContentSame(item: Any): Boolean {
        return when (item) {
            // Any other type is never the same content; otherwise the member decides.
            !is SocialCountResult -> false
            else -> member.isContentSame(item.member)
        }
    }

    /**
     * Results for the same member pk count as the same item.
     */
    override val id: String get() = member.pk

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(member, flags)
    }

    class SocialCountResultCreator : Parcelable.Creator<SocialCountResult> {

        override fun newArray(size: Int) = arrayOfNulls<SocialCountResult?>(size)

        /**
         * The !! throws if the parcel held a null member.
         */
        override fun createFromParcel(src: Parcel) =
            SocialCountResult(src.readParcelable(SocialCountResult::class.java.classLoader)!!)
    }
}
