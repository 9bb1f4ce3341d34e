package app.recognition;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the module fetch of the module selection step (modulesResultLiveData), as
 * ModuleListProgressObserver follows the value list's: Loading shows the loader; Success hides it
 * and lists the modules the giver can use for the chosen recipients; a failure hides it.
 */
public final class ModuleSelectionProgressObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecognitionModuleSelectionFragment fragment;

    public ModuleSelectionProgressObserver(RecognitionModuleSelectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object result) {
        Outcome outcome = (Outcome) result;
        RecognitionFragmentBinding binding = fragment.binding;
        // Without a binding the loader is left as it is.
        TestableProgressBar loader = binding != null ? (TestableProgressBar) binding.loader : null;
        if (outcome instanceof Loading) {
            if (loader != null) {
                loader.setVisibility(0);
            }
        } else if (outcome instanceof Success) {
            if (loader != null) {
                OsirisUiUtils.hide(loader);
            }
            // The modules (RecognitionModule rows) replace the list.
            fragment.moduleAdapter.submitList(new ArrayList<Object>((List<?>) ((Success) outcome).data));
        } else if (outcome instanceof GenericFailure) {
            if (loader != null) {
                OsirisUiUtils.hide(loader);
            }
        }
        return Unit.INSTANCE;
    }
}
