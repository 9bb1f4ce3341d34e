/*
 * Describes one token: its key, year, URL and minimum and maximum price points, all kept as
 * nullable strings. It is mapped from JSON and made parcelable by writing the five strings in
 * declaration order.
 */
package com.valbemex.client.osiris.menuscreen.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TokenInternalData(
        @Json(name="tokenPK") val token: String?,
        @Json(name="tokenYear") val year: String?,
        @Json(name="tokenUrl") val url: String?,
        @Json(name="tokenMinPricePoints") val minPrice: String?,
        @Json(name="tokenMaxPricePoints") val maxPrice: String?,
) : Parcelable {
    /**
     * readString returns null for a null that writeString stored, so missing JSON fields survive a
     * parcel round trip. The read order must mirror writeToParcel exactly, or every later field
     * shifts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(year)
        parcel.writeString(url)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenInternalData>  {

        override fun createFromParcel(parcel: Parcel): TokenInternalData {
            return TokenInternalData(parcel)
        }

        override fun newArray(size: Int): Array<TokenInternalData?> {
            return arrayOfNulls(size)
        }
    }
}
