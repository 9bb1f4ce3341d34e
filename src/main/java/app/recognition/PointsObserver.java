/*
 * Reacts to each Outcome delivered to it on the add-points screen. Loading shows the loader and
 * GenericFailure hides it. Success hides it and recomputes the total cost for all members from
 * per-region values, checks that total against the fragment's limit and pushes it to
 * updatePointsLabels and updateRecipientPoints. Outcomes of any other type are ignored.
 */
package app.recognition;

import android.view.View;

import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.ui.RecognitionAddPointsFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PointsObserver implements Observer {
    public final RecognitionAddPointsFragment fragment;

    public PointsObserver(RecognitionAddPointsFragment recognitionAddPointsFragment) {
        this.fragment = recognitionAddPointsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Outcome outcome = (Outcome) obj;
        RecognitionAddPointsFragment fragment = this.fragment;
        // Outcomes delivered while the view is not started are dropped here, and this observer
        // does not replay them.
        if (!fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return;
        }
        boolean withinBudget = true;
        if (outcome instanceof Loading) {
            RecognitionFragmentBinding binding = fragment.binding;
            View progressBar = binding != null ? (TestableProgressBar) binding.loader : null;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (outcome instanceof Success) {
            // The Success payload is never read; every input comes from state on the fragment and
            // the view model.
            RecognitionFragmentBinding binding2 = fragment.binding;
            TestableProgressBar progressBar2 = binding2 != null ? (TestableProgressBar) binding2.loader : null;
            if (progressBar2 != null) {
                OsirisUiUtils.hide(progressBar2);
            }
            // Per-region values are looked up under the amount PointsInputHandler stored in
            // maxPoints, and a missing map or region falls back to maxPoints itself. With
            // maxPoints 10 and members in regions A, B and C, where A maps to 12 and B to 8, the
            // sum is 12 + 8 + 10 = 30.
            HashMap<String, Integer> moduleBudgets = fragment.getViewModel().budgetIdsByModule.get(fragment.maxPoints);
            int sum = 0;
            for (OsirisMember member : fragment.members) {
                Integer moduleId;
                Object budgetValue = null;
                if (moduleBudgets != null && (budgetValue = moduleBudgets.get(member.getRegionCode())) != null) {
                    moduleId = (Integer) budgetValue;
                } else {
                    moduleId = Integer.valueOf(fragment.maxPoints);
                }
                sum += moduleId.intValue();
            }
            // An unlimited budget always counts as within the limit; otherwise the sum must not
            // exceed pageIndex.
            if (!fragment.isBudgetUnlimited() && fragment.pageIndex < sum) {
                withinBudget = false;
            }
            String message;
            if (withinBudget) {
                message = "";
            } else {
                message = fragment.getResources().getString(R.string.recognition_add_points_error_label);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…n_add_points_error_label)");
            }
            fragment.updatePointsLabels(sum, message);
            // Unlike the direct-entry path in PointsInputHandler, this always passes false as the
            // second argument, and passes zero points when the sum is over the limit.
            fragment.updateRecipientPoints(withinBudget ? fragment.maxPoints : 0, false);
        } else if (outcome instanceof GenericFailure) {
            RecognitionFragmentBinding binding3 = fragment.binding;
            TestableProgressBar progressBar3 = binding3 != null ? (TestableProgressBar) binding3.loader : null;
            if (progressBar3 != null) {
                OsirisUiUtils.hide(progressBar3);
            }
        }
    }
}
