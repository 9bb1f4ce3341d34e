/*
 * Marker interface requiring every news feed payload to be Parcelable.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface Payload : Parcelable
