/*
 * Reacts to each Outcome of a celebration-card request on the profile fragment. While loading it
 * shows the profile spinner, and on success or failure it hides it. On success it hands a
 * celebration action to the fragment's NavController, and on failure it shows an error message.
 * Outcomes of any other type are ignored. The spinner lives in the fragment's binding, which may
 * be null, so every spinner access is guarded.
 */
package app.profile.callbacks;

import android.content.res.Resources;

import app.core.Outcome;
import app.core.Loading;
import app.core.Success;
import app.core.GenericFailure;
import app.di2.NavigateToCelebrationFragment;
import app.osiris.OsirisUiUtils;
import binding.DefaultScreenInformation;

import androidx.navigation.NavController;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsResultObserver extends Lambda implements Function1 {
    public final OsirisProfileFragment fragment;

    public CardDetailsResultObserver(OsirisProfileFragment osirisProfileFragment) {
        super(1);
        this.fragment = osirisProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        Intrinsics.checkNotNullParameter(outcome, "it");
        TestableProgressBar testableProgressBar = null;
        boolean z = outcome instanceof Loading;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        // The binding and its spinner can each be null, and either one turns the spinner update
        // into a no-op rather than a crash.
        if (z) {
            DefaultScreenInformation osirisProfileBinding = osirisProfileFragment.binding;
            if (osirisProfileBinding != null) {
                testableProgressBar = (TestableProgressBar) osirisProfileBinding.profileSpinner;
            }
            if (testableProgressBar != null) {
                // 0 is View.VISIBLE.
                testableProgressBar.setVisibility(0);
            }
        } else if (outcome instanceof Success) {
            DefaultScreenInformation osirisProfileBinding2 = osirisProfileFragment.binding;
            if (!(osirisProfileBinding2 == null || (testableProgressBar = (TestableProgressBar) osirisProfileBinding2.profileSpinner) == null)) {
                OsirisUiUtils.hide(testableProgressBar);
            }
            // The cast assumes that a Success here carries a Celebration; any other payload throws
            // ClassCastException.
            Celebration celebration = (Celebration) ((Success) outcome).data;
            NavController n = androidx.appcompat.widget.l_2.n(osirisProfileFragment);
            NavigateToCelebrationFragment actionToCelebrationFragment = new NavigateToCelebrationFragment();
            // The celebration is stored under the "celebration" key of the action's argument map,
            // and that map travels with the action handed to removeMenuItem.
            actionToCelebrationFragment.arguments.put("celebration", celebration);
            OsirisUiUtils.removeMenuItem(n, actionToCelebrationFragment);
        } else if (outcome instanceof GenericFailure) {
            DefaultScreenInformation osirisProfileBinding3 = osirisProfileFragment.binding;
            if (!(osirisProfileBinding3 == null || (testableProgressBar = (TestableProgressBar) osirisProfileBinding3.profileSpinner) == null)) {
                OsirisUiUtils.hide(testableProgressBar);
            }
            // String.valueOf turns a null details value into the text "null" instead of failing.
            String valueOf = String.valueOf(((GenericFailure) outcome).details);
            Resources resources = osirisProfileFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The message is taken from extractErrorMessage over the fragment's resources. The 2
            // is the bitmask telling showError$default which parameters take their defaults.
            OsirisProfileFragment.showError$default(osirisProfileFragment, OsirisUiUtils.extractErrorMessage(resources, valueOf), 2);
        }
        return Unit.INSTANCE;
    }
}
