package newsfeed

import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the newsfeed's comment send button launches (TaggedClickListener): adds the comment
 * to the event, with no comment id, first page and no mentions, as EventDetailsViewModel.postComment
 * asks; the fourth argument is the continuation slot of the compiled lambda, unused.
 */
class SubmitCommentCoroutine(
    private val viewModel: OsirisNewsfeedViewModel,
    private val comment: String,
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addComment(EventCommentSpecification(eventId, comment, null, null, ArrayList<Any>(), 12))
    }
}
