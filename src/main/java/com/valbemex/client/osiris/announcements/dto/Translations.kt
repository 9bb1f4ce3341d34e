/*
 * Holds one language's version of an announcement's text and image link, and moves it through an
 * Android Parcel. writeToParcel writes the five strings in declaration order, and the Parcel
 * constructor reads them back in the same order. languageCode is the only non-null field.
 */
package com.valbemex.client.osiris.announcements.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Translations(
        val title: String?,
        val content: String?,
        val callToAction: String?,
        val imageUrl: String?,
        val languageCode: String) : Parcelable {
    /**
     * The non-null assertion matches languageCode's non-null type, since that string is written
     * last.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(callToAction)
        dest.writeString(imageUrl)
        dest.writeString(languageCode)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Translations> {

        override fun createFromParcel(parcel: Parcel): Translations {
            return Translations(parcel)
        }

        override fun newArray(size: Int): Array<Translations?> {
            return arrayOfNulls<Translations>(size)
        }
    }

}
