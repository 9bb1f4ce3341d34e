/*
 * A zero-argument callback that hides the event details progress bar and content container. It
 * undoes the two visibility changes that EventDetailsTextChangeHandler makes before posting its
 * request.
 */
package app.newsfeed.actions;

import android.view.View;

import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the progress bar and the container.
 */
public final class EventDetailsHideProgress extends Lambda<Unit> implements Function0<Unit> {
    private final EventDetailsFragment eventFragment;

    public EventDetailsHideProgress(final EventDetailsFragment eventFragment) {
        super(0);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke() {
        final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
        // Goes through the nullable binding, so a call after the view is destroyed leaves the
        // progress bar untouched.
        final View view = fragmentBinding != null ? fragmentBinding.progressBar : null;
        if (view != null) {
            view.setVisibility(8);
        }

        final EventDetailsBinding contentBinding = this.eventFragment.binding;
        final View contentView = contentBinding != null ? contentBinding.container : null;
        // 8 is View.GONE. When there is no binding, setViewVisibility receives null.
        this.eventFragment.setViewVisibility(contentView, 8);
        return Unit.INSTANCE;
    }
}
