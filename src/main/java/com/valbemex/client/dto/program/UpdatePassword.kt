/*
 * Password-update response: a success flag plus details that may be null.
 */
package com.valbemex.client.dto.program

import androidx.annotation.Keep

@Keep
data class UpdatePassword(
    val success: Boolean,
    val data: UpdatePasswordData?,
)
