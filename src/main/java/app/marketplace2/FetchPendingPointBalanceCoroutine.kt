/*
 * Loads a response through newsfeedRepository and publishes a PendingPointBalance parsed from its
 * JSON to pendingPointBalanceState.
 */
package app.marketplace2

import app.core.JsonUtils
import app.core.Success
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import com.valbemex.client.osiris.newsfeed.dto.PendingPointBalance
import jsonmodel.JsonModel
import kotlinx.coroutines.flow.update

suspend fun ShoppingCatalogViewModel.fetchPendingPointBalance() {
    val result = newsfeedRepository.loadNewsfeedFilters()
    pendingPointBalanceState.update {
        when (result) {
            is Success -> {
                val jsonModel = result.data as? JsonModel
                jsonModel?.let {
                    // Any of three cases stores a zero balance: a non-Success result, data that is
                    // not a JsonModel, or a parse that returns null.
                    JsonUtils.fromJson(PendingPointBalance::class.java, jsonModel.toString(), true) ?: PendingPointBalance(0)
                } ?: PendingPointBalance(0)
            }
            else -> PendingPointBalance(0)
        }
    }
}
