/*
 * Collects a flow built from reactionState and the view model's scope, storing every emitted
 * resource in reactionHistory.
 */
package app.reactions.jobs

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import androidx.lifecycle.viewModelScope
import app.flow.runningreduce.l_2
import app.flow.runningreduce.y1_2

suspend fun fetchAgreedReactions(reactionState: y1_2<String, OsirisMember>, viewModel: ReactionsViewModel)
{
    // Suspends the caller until the flow completes, and each emission replaces the previous value.
    l_2.a(
        reactionState.a,
        viewModel.viewModelScope
    ).collect { resource ->
        viewModel.reactionHistory.value = resource
    }
}
