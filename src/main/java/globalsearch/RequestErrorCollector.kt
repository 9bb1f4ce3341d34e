/*
 * Shows a request-failed snackbar for each emitted result whose state is 3 and ignores every other
 * state.
 */
package globalsearch

import app.newsfeed5.LikeApiResult
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment
import kotlinx.coroutines.flow.FlowCollector

class RequestErrorCollector(
    private val fragment: GlobalSearchFragment,
) : FlowCollector<LikeApiResult> {

    override suspend fun emit(value: LikeApiResult) {
        // 3 is the failed-request state
        if (value.result != 3) return
        // Emissions that arrive after the view is gone are dropped without a snackbar.
        val targetView = fragment.view ?: return
        // The message is resolved to text first, because this call passes it as messageToDisplay
        // rather than as a resource id.
        val errorMsg = fragment.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)
        OsirisUiUtils.makeSnackbar(
            viewToAttachSnackbarTo = targetView,
            messageToDisplay = errorMsg,
            typeImageResId = R.drawable.ic_warning,
        )
    }
}
