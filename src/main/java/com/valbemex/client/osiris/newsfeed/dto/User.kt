/*
 * Describes a user read from JSON, where the JSON key name maps to nameOfUser, and writes it to
 * Parcels field by field. writeToParcel and UserCreator.createFromParcel must use the same order:
 * eight strings, the display-values block, the follow flag, then two more strings. Reads are
 * positional, so any mismatch shifts every later field. The name, image and getTitle accessors
 * fall back to another field when the preferred one is null or empty.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model2.ContentItem

import com.squareup.moshi.Json as JsonName

@Keep
data class User(
    val id: String,
    @JsonName(name = "name")
    val nameOfUser: String? = null,
    val mediumProfileImageURL: String? = null,
    val profileImageUrl: String? = null,
    val emailAddress: String? = null,
    val fullName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayValues: List<UserDisplayValues?>? = null,
    val isFollowing: Boolean? = null,
    val jobTitle:String? = null,
    val regionCode:String? = null
): Parcelable {
    val PK: String get() = id
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nameOfUser)
        out.writeString(mediumProfileImageURL)
        out.writeString(profileImageUrl)
        out.writeString(emailAddress)
        out.writeString(fullName)
        out.writeString(firstName)
        out.writeString(lastName)

        // The nullable list is written as a presence flag, then its size, then each element's own
        // flag and fields. For example, the list [a, null] writes 1, 2, 1, a's three strings, 0.
        if (displayValues == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(displayValues.size)
            for (it in displayValues) {
                if (it == null) out.writeInt(0) else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        // The nullable Boolean is written as a presence flag plus 0 or 1, so null, false and true
        // stay distinct.
        if (isFollowing == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isFollowing) 1 else 0)
        }
        out.writeString(jobTitle)
        out.writeString(regionCode)
    }

    /**
     * An empty nameOfUser counts as missing, so "" falls back to fullName, which may itself be
     * null.
     */
    val name: String?
        get() = if (nameOfUser.isNullOrEmpty()) fullName else nameOfUser

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }

    class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // This reads back the size written by writeToParcel. Each entry's flag decides
                    // between adding null and reading a UserDisplayValues.
                    val len = parcel.readInt()
                    buildList(len) {
                        repeat(len) {
                            if (parcel.readInt() == 0) add(null) else add(
                                    UserDisplayValues.CREATOR.createFromParcel(parcel)
                                )
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    /**
     * Same rule as name: use the medium image unless it is null or empty, otherwise
     * profileImageUrl.
     */
    val image: String?
        get() = if (mediumProfileImageURL.isNullOrEmpty()) profileImageUrl else mediumProfileImageURL

    fun getTitle(type: ContentItem.TitleFormat) : String? = when(type) {
        ContentItem.TitleFormat.SHORT_FORMAT,
        ContentItem.TitleFormat.LONG_FORMAT -> name
        // Other formats show only the initial; an empty name gives a blank
        else -> name.orEmpty().getOrElse(0) { ' ' }.toString().trim()
    }
}
