package app.newsfeed.ui

import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.Success
import app.newsfeed.action.EditEventAction
import app.newsfeed2.EditEventSpecification
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope
import myteam.model.SingleEvent

/**
 * The my team edit panel's send step, which MyTeamScreenKt's SendButton launches: it saves the
 * edited text through the newsfeed repository and, once saved, gives the event its new text and
 * posts SuccessEditEvent, which closes the panel (as LikeClickCoroutine does for a like).
 */
class EditMessageNewsFeedContinuation(
    private val viewModel: MyTeamViewModel,
    private val specification: EditEventSpecification,
    private val event: SingleEvent
) : suspend (CoroutineScope) -> Unit {

    /** The compiled lambda's form, whose last argument is its completion (launch supplies its own). */
    constructor(viewModel: MyTeamViewModel, specification: EditEventSpecification, event: SingleEvent,
                @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, specification, event)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.newsfeedRepository.editEvent(specification)
        if (result is Success<*>) {
            event.message = specification.details
            viewModel.teamSizeState.value = EditEventAction.SuccessEditEvent(event)
        } else if (result !is GenericFailure<*>) {
            EvaluationUtils.logUnexpectedResult(result)
        }
    }
}
