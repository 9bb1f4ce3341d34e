/*
 * Toggles an event between its translated and original text. When the translate option is showing,
 * a TranslateSpecification built from the message, language and newsfeed id goes to the view
 * model, and the displayed text changes only once NewsfeedTranslationResultObserver handles the
 * response. Otherwise the event is switched back locally right away, with no request made.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;

import app.locale.LocaleManager;
import app.newsfeed2.TranslateSpecification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles translate button click in newsfeed adapter.
 * Requests a translation into the saved locale's language when the translate option is showing,
 * otherwise restores the original message.
 */
public final class NewsfeedTranslateClickHandler extends Lambda<Unit> implements Function1<NewsfeedEventUiData, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedTranslateClickHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final NewsfeedEventUiData event) {
        // A null event throws before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.isShowingTranslateOption()) {
            final OsirisNewsfeedViewModel newsfeedViewModel = this.fragment.getNewsfeedViewModel();
            final String message = event.getMessage();
            // This is the language code of the saved locale, for example "en" for an English
            // locale.
            final String language = LocaleManager.getSavedLocale().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLocale().language");
            // Nothing on the event changes here. The flag and text are updated later by the result
            // observer.
            newsfeedViewModel.handleAction(new TranslateSpecification(message, language, event.getNewsfeedId()));
        } else {
            // The option flag is set first and the translated text cleared to empty, so the row
            // shows the original message and the next click requests a translation again.
            event.setShowingTranslateOption(true);
            event.setTranslatedMessage("");
            // The view model's copy of the event is replaced before the adapter is notified, so
            // the rebound row reads the updated event.
            this.fragment.getNewsfeedViewModel().replaceEvent(event);
            // indexOfEvent supplies the adapter position, so only that row is rebound.
            final int position = this.fragment.indexOfEvent(event);
            this.fragment.getNewsfeedAdapter().notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
