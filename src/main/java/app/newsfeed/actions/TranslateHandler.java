/*
 * Toggles the translation of an event in the event details screen. While the event offers
 * translation, it asks the newsfeed view model to translate the message into the current locale's
 * language. Otherwise it returns to the original text by showing the translate option again,
 * clearing the translated message, republishing the fragment's event data and refreshing the first
 * adapter item.
 */
package app.newsfeed.actions;

import app.locale.LocaleManager;
import app.newsfeed2.TranslateSpecification;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateHandler extends Lambda<Unit> implements Function1<NewsfeedEventUiData, Unit> {
    public final EventDetailsFragment fragment;

    @Override
    public final Unit invoke(final NewsfeedEventUiData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The branch is chosen by the argument's flag, while the revert branch edits the
        // fragment's own eventData.
        if (event.isShowingTranslateOption()) {
            final EventDetailsFragment fragment = this.fragment;
            final int companion = EventDetailsFragment.Companion;
            final OsirisNewsfeedViewModel newsfeedViewModel = fragment.getNewsfeedViewModel();
            final String message = event.getMessage();
            final String language = LocaleManager.getLocale().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLocale().language");
            newsfeedViewModel.handleAction(new TranslateSpecification(message, language, event.getNewsfeedId()));
        } else {
            this.fragment.eventData.setShowingTranslateOption(true);
            this.fragment.eventData.setTranslatedMessage("");
            this.fragment.getEventDetailsViewModel().setEventUiData(this.fragment.eventData);
            // Only position 0 is refreshed, so the event is expected to be the adapter's first
            // item.
            this.fragment.getEventDetailsAdapter().notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }

    public TranslateHandler(final EventDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
