/*
 * Handles the result of a boost request for the Osiris profile screen, and only while the
 * fragment's view lifecycle is RESUMED; results that arrive in any other state are dropped. On
 * Success it hands the returned JsonModel to MainApplication.settings and hides the loading
 * indicator. It then shows and plays the boost Lottie animation and attaches a
 * ProfileAnimationListener to that view. On GenericFailure it defers to
 * OsirisProfileFragment.handleBoostFailure, and any other Outcome does nothing.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.airbnb.lottie.LottieAnimationView;

import binding.DefaultScreenInformation;

import jsonmodel.JsonModel;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;

import app.di2.MainApplication;
import kotlin.jvm.internal.Lambda;

public final class BoostAnimationObserver extends Lambda implements xq.l_2 {
    public final OsirisProfileFragment fragment;

    public BoostAnimationObserver(OsirisProfileFragment osirisProfileFragment) {
        super(1);
        this.fragment = osirisProfileFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        if (osirisProfileFragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
            if (outcome instanceof Success) {
                // The model goes to storeModel before the binding check, so this happens even when
                // the view binding is already gone.
                MainApplication.settings.storeModel((JsonModel) ((Success) outcome).data);
                DefaultScreenInformation binding = osirisProfileFragment.binding;
                if (binding != null) {
                    // 8 here equals View.GONE, and the 0 passed to setVisibility below is
                    // View.VISIBLE.
                    osirisProfileFragment.setLoadingVisibility(8);
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding.osirisBoostAnimation;
                    lottieAnimationView2.setVisibility(0);
                    lottieAnimationView2.setAnimation(com.valbemex.client.R.raw.boost);
                    lottieAnimationView2.playAnimation();
                    DefaultScreenInformation binding2 = osirisProfileFragment.binding;
                    if (binding2 != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.osirisBoostAnimation;
                        if (lottieAnimationView != null) {
                            ProfileAnimationListener listener = new ProfileAnimationListener(osirisProfileFragment);
                            // Removing the existing listeners first means repeated successes leave
                            // exactly one ProfileAnimationListener on the view.
                            lottieAnimationView.removeAllAnimatorListeners();
                            lottieAnimationView.addAnimatorListener(listener);
                        }
                    }
                }
            } else if (outcome instanceof GenericFailure) {
                OsirisProfileFragment.handleBoostFailure(osirisProfileFragment, null, 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
