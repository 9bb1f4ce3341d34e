package searchtasks

import adapter.Diffable
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlin.coroutines.Continuation

/**
 * The global search results' translation step (the transform TranslationResultCollector maps the
 * recognitions with): the event with the given id gets the translated text and no longer offers
 * the translate option; every other item passes through unchanged.
 */
class TranslationUpdate(
    private val eventId: String,
    private val translatedContent: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Diffable, Continuation<Diffable>, Any?> {
    override fun invoke(item: Diffable, continuation: Continuation<Diffable>): Any? =
        if (item is NewsfeedEventUiData && item.newsfeedId == eventId) {
            item.copy(translatedMessage = translatedContent, isShowingTranslateOption = false)
        } else {
            item
        }
}
