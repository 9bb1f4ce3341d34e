/*
 * Applies a translation result to the view model's newsfeed events, but only while the view is
 * resumed. It then rebuilds the newsfeed section from the updated events and asks the view model
 * to refresh its items.
 */
package app.profile.callbacks

import app.profile.RecognitionMomentsData
import androidx.lifecycle.Lifecycle
import app.core.Outcome
import app.core.Success
import app.newsfeed2.TranslatedSpecification
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment

internal class TranslationUpdateHandler(
    private val fragment: OsirisProfileFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(result: Outcome<*>) {
        // Only handle results while the view is resumed.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (result !is Success<*>) return

        val translatedSpec = result.data as TranslatedSpecification
        val eventId = translatedSpec.eventId
        val translatedText = translatedSpec.translatedContent
        val vm = fragment.profileViewModel

        // Every event whose newsfeedId matches gets the translated text and loses its translate
        // option. The loop does not stop at the first match, so duplicate ids all update.
        for (j in 0 until vm.newsfeedEvents.size) {
            val event = vm.newsfeedEvents[j]
            if (event.newsfeedId != eventId) continue
            vm.newsfeedEvents[j] = event.copy(
                translatedMessage = translatedText,
                isShowingTranslateOption = false,
            )
        }

        vm.newsfeedSection = RecognitionMomentsData.copy(
            vm.newsfeedSection, vm.newsfeedEvents.toMutableList()
        )
        vm.triggerItemsRefresh()
    }
}
