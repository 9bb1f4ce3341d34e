/*
 * Handles an Editable from the event details comment input. It shows the progress bar and content
 * container, posts a BoostEventSpecification for the current event's newsfeed id to the view
 * model's commentActions, and keeps the Editable as the fragment's draft text.
 * EventDetailsHideProgress performs the reverse visibility change.
 */
package app.newsfeed.actions;

import android.text.Editable;
import android.view.View;

import app.newsfeed2.BoostEventSpecification;
import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles text changes in comment input: shows progress, posts a request for the event and stores the text.
 */
public final class EventDetailsTextChangeHandler extends Lambda<Unit> implements Function1<Editable, Unit> {
    private final EventDetailsFragment eventFragment;

    public EventDetailsTextChangeHandler(final EventDetailsFragment eventFragment) {
        super(1);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke(final Editable text) {
        final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
        // 0 is View.VISIBLE. A null binding skips the progress bar.
        final View view = fragmentBinding != null ? fragmentBinding.progressBar : null;
        if (view != null) {
            view.setVisibility(0);
        }

        final EventDetailsBinding contentBinding = this.eventFragment.binding;
        final View contentView = contentBinding != null ? contentBinding.container : null;
        // The container becomes visible even when there is no binding, because setViewVisibility
        // then receives null.
        this.eventFragment.setViewVisibility(contentView, 0);

        final EventDetailsViewModel viewModel = this.eventFragment.getEventDetailsViewModel();
        final String newsfeedId = this.eventFragment.eventData.getNewsfeedId();
        viewModel.getClass();
        // Throws if the event has no newsfeed id. By that point both views are already visible and
        // nothing has been posted.
        Intrinsics.checkNotNullParameter(newsfeedId, "eventPk");
        // Each call builds a new specification from the id and the value 1 and sets it as the
        // current commentActions value.
        viewModel.commentActions.setValue(new BoostEventSpecification(newsfeedId, 1));
        // The Editable reference itself is stored, not a copy of its text, so later edits to the
        // same Editable show through the draft.
        this.eventFragment.draftText = text;
        return Unit.INSTANCE;
    }
}
