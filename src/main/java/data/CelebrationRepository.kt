package data

import app.core.Outcome
import app.model3.CelebrationCommentsSpecification
import com.valbemex.client.dto.newsfeed.CelebrationComments

/** The signatures (comments) left on a celebration card, a page at a time. */
interface CelebrationRepository {
    /** One page of the card's signatures with its paging, or a failure. */
    suspend fun fetchCelebrationComments(
        specification: CelebrationCommentsSpecification
    ): Outcome<CelebrationComments>
}
