/*
 * Applies translation responses to the newsfeed. While the fragment's view lifecycle is RESUMED, a
 * success finds the event in the fragment's items with the returned id, stores the translated
 * content on it, hides its translate option, replaces it in the view model, and rebinds its row.
 * Non-success outcomes and responses that arrive in other lifecycle states are dropped.
 */
package app.newsfeed.actions;

import androidx.lifecycle.Lifecycle;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import app.core.Outcome;
import app.core.Success;
import app.newsfeed2.TranslatedSpecification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for translate API response. Updates event message with translated content.
 */
public final class NewsfeedTranslationResultObserver extends Lambda<Unit> implements Function1<Outcome<? extends TranslatedSpecification>, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedTranslationResultObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Outcome<? extends TranslatedSpecification> outcome) {
        final NewsfeedBaseFragment fragment = this.fragment;
        // A response that arrives while the screen is not resumed is lost. The event keeps its
        // translate option, so the user can request it again.
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                final Success<? extends TranslatedSpecification> translateResponse = (Success<? extends TranslatedSpecification>) outcome;
                final String eventId = translateResponse.data.eventId;
                NewsfeedEventUiData event = null;
                // Scans the items in order and takes the first event whose newsfeed id equals
                // eventId, skipping non-event rows. For example, [a non-event row, event 7, event
                // 9] with eventId 9 stops at the third entry. areEqual also matches when both ids
                // are null.
                for (final Object item : (Iterable<?>) this.fragment.items) {
                    if (item instanceof NewsfeedEventUiData && Intrinsics.areEqual(((NewsfeedEventUiData) item).getNewsfeedId(), eventId)) {
                        event = (NewsfeedEventUiData) item;
                        break;
                    }
                }
                // If no item matches, nothing is updated and the response is discarded.
                if (event != null) {
                    event.setTranslatedMessage(translateResponse.data.translatedContent);
                    // Hiding the option makes the next NewsfeedTranslateClickHandler call for this
                    // event take its restore branch.
                    event.setShowingTranslateOption(false);
                    this.fragment.getNewsfeedViewModel().replaceEvent(event);
                    final int position = this.fragment.indexOfEvent(event);
                    // The view model is updated before notifyItemChanged, so the rebound row shows
                    // the translated text.
                    this.fragment.getNewsfeedAdapter().notifyItemChanged(position);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
