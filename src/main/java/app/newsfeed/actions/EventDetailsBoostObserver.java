/*
 * Handles the result of a boost request on the event details screen. While the fragment's view
 * lifecycle is RESUMED, a success hides the progress bar, plays the boost Lottie animation with an
 * EventAnimatorListener bound to the fragment, and then saves the returned model in
 * MainApplication.settings. A generic failure shows the fragment's default error. Results that
 * arrive in any other lifecycle state are dropped entirely, including the model save.
 */
package app.newsfeed.actions;

import androidx.lifecycle.Lifecycle;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.airbnb.lottie.LottieAnimationView;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.di2.MainApplication;
import jsonmodel.JsonModel;
import app.ui.binding.EventDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for boost action on event details. Handles success and error states for boosting animations.
 */
public final class EventDetailsBoostObserver extends Lambda<Unit> implements Function1<Outcome<JsonModel>, Unit> {
    /**
     * Fragment whose binding and error helper this observer drives. It is held for as long as the
     * observer lives.
     */
    private final EventDetailsFragment eventFragment;

    public EventDetailsBoostObserver(final EventDetailsFragment eventFragment) {
        super(1);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke(final Outcome<JsonModel> response) {
        final EventDetailsFragment fragment = this.eventFragment;

        // Outcome types other than Success and GenericFailure, such as loading states, fall
        // through with no effect.
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (response instanceof Success) {
                final EventDetailsBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the progress indicator is swapped
                    // for the animation view before playback starts.
                    fragmentBinding.progressBar.setVisibility(8);
                    final LottieAnimationView animationView = fragmentBinding.boostAnimation;
                    animationView.setVisibility(0);
                    animationView.setAnimation(com.valbemex.client.R.raw.boost);
                    animationView.playAnimation();
                }

                // The binding is read again here, so the listener is attached only if the view
                // still exists at this point.
                final EventDetailsBinding fragmentBinding2 = fragment.binding;
                if (fragmentBinding2 != null) {
                    final LottieAnimationView animationView2 = fragmentBinding2.boostAnimation;
                    // Earlier listeners are removed before one is added, so repeated boosts
                    // leave a single listener on the animator.
                    if (animationView2 != null) {
                        // Listens on the animation's underlying animator
                        animationView2.removeAllAnimatorListeners();
                        animationView2.addAnimatorListener(new EventAnimatorListener(fragment));
                    }
                }

                // This sits outside both binding checks, so the model is saved even when the view
                // binding is already null.
                MainApplication.settings.storeModel(((Success<JsonModel>) response).data);
            } else if (response instanceof GenericFailure) {
                // The null message and the 3 are forwarded unchanged to the fragment's
                // showDefaultError helper.
                EventDetailsFragment.showDefaultError(fragment, null, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
