/*
 * Drives the module list fragment's loader from each Outcome of a load. Loading makes the loader
 * visible. Success and GenericFailure both hide it and, when current flow data exists, republish a
 * copy of that data through the view model. The two end states run identical steps, so the
 * published data does not tell success from failure. Any other Outcome type matches no branch and
 * only Unit is returned. A null binding or loader skips the loader step without failing.
 */
package app.recognition;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.RecognitionFlowData;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import kotlin.jvm.internal.Lambda;

// Shows or hides the loader of RecognitionModuleListFragment and updates the flow data when loading ends
public final class ModuleListProgressObserver extends Lambda implements xq.l_2 {
    public final RecognitionModuleListFragment moduleListFragment;

    public ModuleListProgressObserver(RecognitionModuleListFragment moduleListFragment) {
        super(1);
        this.moduleListFragment = moduleListFragment;
    }

    @Override
    public final Object O(Object result) {
        Outcome outcome = (Outcome) result;
        RecognitionModuleListFragment fragment = moduleListFragment;
        if (outcome instanceof Loading) {
            RecognitionFragmentBinding binding = fragment.binding;
            // The binding's loader is cast to TestableProgressBar, and visibility 0 is
            // View.VISIBLE.
            TestableProgressBar pb = binding != null ? (TestableProgressBar) binding.loader : null;
            if (pb != null) {
                pb.setVisibility(0);
            }
        } else if (outcome instanceof Success) {
            // Hiding goes through OsirisUiUtils.hide instead of setVisibility. The binding and its
            // loader are each checked for null first.
            RecognitionFragmentBinding binding = fragment.binding;
            if (binding != null) {
                TestableProgressBar loader = (TestableProgressBar) binding.loader;
                if (loader != null) OsirisUiUtils.hide(loader);
            }
            // The view model is asked twice, once for the current data and once to publish. With
            // no current data, the loader is still hidden but nothing is published.
            RecognitionFlowData memberState = fragment.getRecognitionViewModel().getCurrentFlowData();
            if (memberState != null) {
                RecognitionContainerViewModel vm = fragment.getRecognitionViewModel();
                // The copy passes true in the fourth slot and relies on the final mask to keep
                // memberState's other fields. That mask differs from the one used when a criterion
                // is chosen.
                vm.currentMemberLiveData.setValue(RecognitionFlowData.copy$default(
                        memberState, null, null, null, true, false, null,
                        0, null, null, null, false, false,
                        false, null, null, false, false, null, null,
                        null, false, null, false, false, null, null, 1006632951));
            }
        } else if (outcome instanceof GenericFailure) {
            RecognitionFragmentBinding binding = fragment.binding;
            if (binding != null) {
                TestableProgressBar loader = (TestableProgressBar) binding.loader;
                if (loader != null) OsirisUiUtils.hide(loader);
            }
            RecognitionFlowData memberState = fragment.getRecognitionViewModel().getCurrentFlowData();
            if (memberState != null) {
                RecognitionContainerViewModel vm = fragment.getRecognitionViewModel();
                // Same arguments and mask as the Success branch, so keep the two branches in step
                // when changing either.
                vm.currentMemberLiveData.setValue(RecognitionFlowData.copy$default(
                        memberState, null, null, null, true, false, null,
                        0, null, null, null, false, false,
                        false, null, null, false, false, null, null,
                        null, false, null, false, false, null, null, 1006632951));
            }
        }
        // Every branch, including unmatched outcome types, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
