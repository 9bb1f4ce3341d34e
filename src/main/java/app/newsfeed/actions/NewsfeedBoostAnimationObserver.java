/*
 * Handles the result of a boost request on the main newsfeed. While the fragment's view lifecycle
 * is RESUMED, a success saves the returned model in MainApplication.settings, hides the
 * placeholder, and plays the boost Lottie animation. A generic failure shows the fragment's
 * request error. Emissions in any other lifecycle state, or of other outcome types, do nothing.
 */
package app.newsfeed.actions;

import androidx.lifecycle.Lifecycle;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.airbnb.lottie.LottieAnimationView;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import jsonmodel.JsonModel;
import app.di2.MainApplication;
import app.ui.binding.NewsfeedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for boost animation on newsfeed. Handles success and error states for boosting animations.
 */
public final class NewsfeedBoostAnimationObserver extends Lambda<Unit> implements Function1<Outcome<JsonModel>, Unit> {
    /**
     * Fragment whose lifecycle, binding and error helper gate and receive each result.
     */
    private final NewsfeedBaseFragment fragment;

    public NewsfeedBoostAnimationObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Outcome<JsonModel> response) {
        final NewsfeedBaseFragment fragment = this.fragment;

        // The RESUMED check stops UI work on a paused or destroyed view. It also means a success
        // that arrives then is not saved.
        if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            if (response instanceof Success) {
                // The model is saved first and does not depend on the binding, so it is stored
                // even if the view is gone.
                MainApplication.settings.storeModel(((Success<JsonModel>) response).data);
                final NewsfeedBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder gives way to the
                    // animation view.
                    fragmentBinding.placeholder.setVisibility(8);
                    final LottieAnimationView animationView = fragmentBinding.boostAnimation;
                    animationView.setVisibility(0);
                    animationView.setAnimation(com.valbemex.client.R.raw.boost);
                    animationView.playAnimation();
                }
            } else if (response instanceof GenericFailure) {
                // The null message and the 3 go to showRequestError$default as written.
                NewsfeedBaseFragment.showRequestError$default(fragment, null, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
