/*
 * Hand-written Parcelable for one flag. The flag goes into the parcel as a single int, 1 for true
 * and 0 for false, and the nested creator reads it back.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AnnouncementFeatureEnabled(val isEnabled: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = AnnouncementFeatureEnabledCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    class AnnouncementFeatureEnabledCreator : Parcelable.Creator<AnnouncementFeatureEnabled> {
        override fun createFromParcel(source: Parcel): AnnouncementFeatureEnabled {
            // Any nonzero int reads as true, so only 0 maps back to false.
            return AnnouncementFeatureEnabled(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AnnouncementFeatureEnabled?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
