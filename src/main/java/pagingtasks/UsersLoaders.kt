package pagingtasks

import app.flow.runningreduce.y1_2
import app.reactions.jobs.fetchAgreedReactions
import app.reactions.jobs.fetchCelebratedReactions
import app.reactions.jobs.fetchLikedReactions
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines that the reactions screen launches on the view model's scope for one tab: each
 * collects its pager's pages into the view model's flow for that reaction (the fetch functions of
 * app.reactions.jobs). The continuation argument is the compiled lambda's and is not used.
 */
class LikedUsersLoader(
    private val pager: y1_2<String, OsirisMember>,
    private val model: ReactionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchLikedReactions(pager, model)
}

class CelebratedUsersLoader(
    private val pager: y1_2<String, OsirisMember>,
    private val model: ReactionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchCelebratedReactions(pager, model)
}

class AgreedUsersLoader(
    private val pager: y1_2<String, OsirisMember>,
    private val model: ReactionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchAgreedReactions(pager, model)
}
