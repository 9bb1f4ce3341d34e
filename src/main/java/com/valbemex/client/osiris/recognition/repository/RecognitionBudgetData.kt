/*
 * Holds the budget settings for a recognition module, with its optional fields defaulting to empty
 * values. EMPTY is an instance with a zero id and empty strings.
 */
package com.valbemex.client.osiris.recognition.repository

import androidx.annotation.Keep

@Keep
data class RecognitionBudgetData(
    val moduleId: Int,
    val moduleType: String,
    val budgetType: String,
    val moduleName: String? = "",
    val budgetId: String? = "",
    val budgetRemaining: BudgetRemainingData? = BudgetRemainingData.EMPTY
) {

    companion object {
        @JvmField
        val EMPTY = RecognitionBudgetData(
            0,
            "",
            "",
            "",
            "",
            BudgetRemainingData.EMPTY
        )

        const val UNLIMITED = "unlimited"
    }

    /**
     * This is an exact, case-sensitive match against UNLIMITED, so a differently cased value such
     * as Unlimited counts as limited.
     */
    fun isUnlimited() = budgetType == UNLIMITED
}
