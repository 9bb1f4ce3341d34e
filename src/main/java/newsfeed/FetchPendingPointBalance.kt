/*
 * Reads the repository's newsfeed-filter load, parses it as a PendingPointBalance and stores it on
 * the view model.
 */
package newsfeed

import app.core.JsonUtils
import app.core.Success
import com.valbemex.client.osiris.newsfeed.dto.PendingPointBalance
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import jsonmodel.JsonModel

suspend fun OsirisNewsfeedViewModel.fetchPendingPointBalance() {
    val model = repository.loadNewsfeedFilters()
    val data = if (model is Success) {
        model.data?.let {
            when (it) {
                is JsonModel -> JsonUtils.fromJson(PendingPointBalance::class.java, it.toString(), true)
                else -> null
            }
        }
    } else null

    // A failed load, null data or a non-JsonModel payload all fall back to PendingPointBalance(0).
    pendingPointBalance = data ?: PendingPointBalance(0)
}
