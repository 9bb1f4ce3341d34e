/*
 * Mirrors the state of a comment request onto the event details loading view. Loading shows the
 * view, a success hides it, and a generic failure hides it and shows a warning snackbar with the
 * comment error text. Each branch reads the fragment's binding again and skips the change when the
 * binding is null. Other outcome types are ignored.
 */
package app.newsfeed.actions;

import android.view.View;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for comment request state. Toggles the loading view and shows an error snackbar on failure.
 */
public final class EventDetailsErrorObserver extends Lambda<Unit> implements Function1<Outcome<?>, Unit> {
    /**
     * Fragment whose binding and root view this observer updates.
     */
    private final EventDetailsFragment eventFragment;

    public EventDetailsErrorObserver(final EventDetailsFragment eventFragment) {
        super(1);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke(final Outcome<?> it) {
        // 0 is View.VISIBLE. The indicator stays up until a later emission hides it.
        if (it instanceof Loading) {
            final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
            final View view = fragmentBinding != null ? fragmentBinding.loadingView : null;
            if (view != null) {
                view.setVisibility(0);
            }
        } else if (it instanceof Success) {
            final EventDetailsBinding fragmentBinding2 = this.eventFragment.binding;
            final View v = fragmentBinding2 != null ? fragmentBinding2.loadingView : null;
            if (v != null) {
                // 8 is View.GONE. The success data is not read here, and only the indicator
                // changes.
                v.setVisibility(8);
            }
        } else if (it instanceof GenericFailure) {
            // This check is on GenericFailure only, so other failure types leave the loading view
            // showing.
            final EventDetailsBinding fragmentBinding3 = this.eventFragment.binding;
            final View loadingView = fragmentBinding3 != null ? fragmentBinding3.loadingView : null;
            if (loadingView != null) {
                loadingView.setVisibility(8);
            }
            // The snackbar is anchored to the fragment's root view and is skipped when that view
            // is null.
            final View view3 = this.eventFragment.getView();
            if (view3 != null) {
                OsirisUiUtils.makeSnackbar$default(view3, com.valbemex.client.R.string.comment_error_message, null, 0, com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524206);
            }
        }
        return Unit.INSTANCE;
    }

}
