/*
 * Applies a finished translation to the event details screen. Only a Success that arrives while
 * the view lifecycle is RESUMED is used. It stores the translated content, hides the translate
 * option, republishes the event data and refreshes adapter item 0. Other outcomes, and results
 * arriving in any other lifecycle state, are dropped and not kept for later.
 */
package app.newsfeed.actions;

import androidx.lifecycle.Lifecycle;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed2.TranslatedSpecification;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultHandler extends Lambda<Unit> implements Function1<Outcome<TranslatedSpecification>, Unit> {
    public final EventDetailsFragment fragment;

    @Override
    public final Unit invoke(final Outcome<TranslatedSpecification> outcome) {
        final EventDetailsFragment fragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this handler must only run while a view exists.
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && outcome instanceof Success) {
            fragment.eventData.setTranslatedMessage(((TranslatedSpecification) ((Success) outcome).data).translatedContent);
            fragment.eventData.setShowingTranslateOption(false);
            fragment.getEventDetailsViewModel().setEventUiData(fragment.eventData);
            fragment.getEventDetailsAdapter().notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }

    public TranslationResultHandler(final EventDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
