/*
 * Holds one announcement, its author and its per-language texts, and moves it through an Android
 * Parcel. writeToParcel writes the fields in a fixed order: scalars and strings, the nested User,
 * the hideAuthor flag as an int, then the translation count and each translation. The Parcel
 * constructor reads them back in that same order. The title, content, call-to-action and image
 * getters read only the first translation.
 */
package com.valbemex.client.osiris.announcements.dto

import android.os.Parcel
import android.os.Parcelable
import adapter.Diffable
import androidx.annotation.Keep
import com.valbemex.client.osiris.newsfeed.dto.User

@Keep
data class Announcement(
        val announcementId: Int,
        val uuid: String,
        val name: String?,
        val status: String?,
        val linkUrl: String?,
        val lastContributor: User,
        val startDate: String?,
        val endDate: String?,
        val hideAuthor: Boolean,
        val translations: List<Translations>) : Diffable, Parcelable {

    /**
     * Diffing identity is the uuid alone, so an edited announcement with the same uuid counts as
     * the same item; isContentSame then uses data-class equality, which compares every constructor
     * field, including the translations list.
     */
    override val id: String
        get() = uuid

    override fun isContentSame(item: Any): Boolean = this == item

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either must be
     * mirrored in the other; uuid is asserted non-null to match its non-null property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            User.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            // translations are stored as a count followed by each entry
            List(parcel.readInt()) { Translations.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(announcementId)
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(linkUrl)
        lastContributor.writeToParcel(parcel, flags)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // The Boolean is stored as 1 or 0, and the constructor reads any non-zero value as true.
        parcel.writeInt(if (hideAuthor) 1 else 0)
        // The count goes first so the constructor can build a list of that size, e.g. 2 followed
        // by two translation entries.
        parcel.writeInt(translations.size)
        for (translation in translations) {
            translation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * No language is chosen: only translations[0] is used, and with no translations the title is
     * null while the other getters fall back to an empty string.
     */
    val announcementTitle: String? get() = if (translations.isNotEmpty()) translations[0].title else null

    val announcementContent: String
        get() = if (translations.isNotEmpty()) translations[0].content ?: "" else ""

    val announcementCallToAction: String
        get() = if (translations.isNotEmpty()) translations[0].callToAction ?: "" else ""

    val announcementImageUrl: String
        get() = if (translations.isNotEmpty()) translations[0].imageUrl ?: "" else ""

    val isImageAvailable: Boolean
            get() {
                // False when there are no translations or the first one has a null or empty
                // imageUrl, because both cases yield an empty string.
                return announcementImageUrl.length > 0
            }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Announcement> {
            override fun createFromParcel(parcel: Parcel): Announcement = Announcement(parcel)
            override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)
        }
    }


}
