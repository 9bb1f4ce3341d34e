/*
 * Holds remaining budget points with a region code, and EMPTY, with zero points and an empty code,
 * serves as the default.
 */
package com.valbemex.client.osiris.recognition.repository

import androidx.annotation.Keep

@Keep
data class BudgetRemainingData(
    val points: Int,
    val regionCode: String
) {
    companion object {
        internal val EMPTY = BudgetRemainingData(
            0,
            ""
        )
    }
}
