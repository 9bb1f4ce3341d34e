/*
 * Holds one module's id, display name and token list, mapped from JSON through the @Json names and
 * passed between Android components as a Parcelable. The parcel layout is two strings, an int
 * count, then each token's own fields. The Parcel constructor reads in exactly that order, so it
 * and writeToParcel must change together.
 */
package com.valbemex.client.osiris.menuscreen.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TokenFromV5(
        @Json(name="moduleID") val moduleId: String,
        @Json(name="moduleDisplayName") val moduleName: String,
        @Json(name="tokens") val tokens: List<TokenInternalData>,
) : Parcelable {
    /**
     * The non-null assertions throw if a null string was read. The count is used as the ArrayList
     * capacity, and a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { count ->
                ArrayList<TokenInternalData>(count).apply {
                    for (i in 0 until count) {
                        // Delegating to the token's creator makes each token consume exactly the
                        // values its own writeToParcel wrote, which keeps the next token aligned.
                        add(TokenInternalData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleId)
        parcel.writeString(moduleName)
        // Token count followed by each token's own parcel data
        parcel.writeInt(tokens.size)
        for (token in tokens) {
            token.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenFromV5>  {

        override fun createFromParcel(parcel: Parcel): TokenFromV5 {
            return TokenFromV5(parcel)
        }

        override fun newArray(size: Int): Array<TokenFromV5?> {
            return arrayOfNulls(size)
        }
    }
}
