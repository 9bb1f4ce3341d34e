/*
 * Carries four integer style values for the balance texts and their labels, which
 * PointsBalanceFragment reads from its "styles" argument. writeToParcel writes the four ints in
 * declaration order and the Parcel constructor reads them back in the same order. Reordering or
 * adding a field therefore requires editing both.
 */
package com.valbemex.client.osiris.menuscreen.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PointsBalanceStyles(
        val balanceStyle: Int,
        val balanceLabelStyle: Int,
        val pendingBalanceStyle: Int,
        val pendingBalanceLabelStyle: Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(balanceStyle)
        parcel.writeInt(balanceLabelStyle)
        parcel.writeInt(pendingBalanceStyle)
        parcel.writeInt(pendingBalanceLabelStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsBalanceStyles> {
        override fun createFromParcel(parcel: Parcel): PointsBalanceStyles {
            return PointsBalanceStyles(parcel)
        }

        override fun newArray(size: Int): Array<PointsBalanceStyles?> {
            return arrayOfNulls(size)
        }
    }

}
