/*
 * Requests a translation through the repository and, on success, posts the translated text paired
 * with its event id to pagingResults.
 */
package newsfeed

import app.core.Success
import app.newsfeed2.TranslatedSpecification
import app.newsfeed2.TranslateSpecification
import com.valbemex.client.graphql.TranslateContentMutation
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel

suspend fun OsirisNewsfeedViewModel.translateContentAction(data: TranslateSpecification) {
    val response = repository.translateContent(data)
    // Any non-Success response is dropped without posting anything.
    if (response is Success) {
        val translatedContent = (response.data as TranslateContentMutation.Data).translateContent.translatedContent
        // The event id lets observers match the translated text to the event it belongs to.
        pagingResults.postValue(
            Success(
                TranslatedSpecification(
                    translatedContent,
                    data.eventId
                )
            )
        )
    }
}
