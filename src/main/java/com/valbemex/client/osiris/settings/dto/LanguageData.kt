/*
 * Moves a map of language entries and the selected key through Android parcels by hand.
 * writeToParcel writes the entry count, then each key and its value, then the selected key.
 * createFromParcel reads these in the same order, so both sides must change together.
 */
package com.valbemex.client.osiris.settings.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LanguageData(
        val languageMap: Map<String, String> = emptyMap(),
        val selectedLanguageKey: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageData> = LanguageDataCreator()
    }

    class LanguageDataCreator : Parcelable.Creator<LanguageData> {

        override fun createFromParcel(parcel: Parcel): LanguageData {
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written, and the count presizes
            // it.
            val map = LinkedHashMap<String, String>(size)
            repeat(size) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                map[key] = value
            }
            return LanguageData(
                    languageMap = map,
                    selectedLanguageKey = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LanguageData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(languageMap.size)
        for (item in languageMap) {
            out.writeString(item.key)
            out.writeString(item.value)
        }
        // Written after all entries, which is where createFromParcel expects it.
        out.writeString(selectedLanguageKey)
    }
}
