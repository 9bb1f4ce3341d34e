package shared;

import android.view.View;

import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;

import app.newsfeed.recognition.RecognitionDescriptionData;
import app.ui.binding.RecognitionFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the recognition description sheet goes away: undoes what opening it did
 * (ShowDescriptionDialogLambda), so the screen behind is no longer dimmed, the description view
 * shows its panels again, the steps show Next and Previous again and the fragment lets go of the
 * sheet.
 */
public final class DismissAction implements Function0<Unit> {
    public final RecognitionDescriptionTextFragment fragment;
    public final OsirisRecognitionDescriptionView descriptionView;

    public DismissAction(RecognitionDescriptionTextFragment fragment, OsirisRecognitionDescriptionView descriptionView) {
        this.fragment = fragment;
        this.descriptionView = descriptionView;
    }

    @Override
    public Unit invoke() {
        RecognitionFragmentBinding binding = fragment.binding;
        if (binding != null && binding.frame != null) {
            binding.frame.setForeground(null);
        }
        descriptionView.getBinding().primaryView.setVisibility(View.VISIBLE);
        descriptionView.getBinding().secondaryView.setVisibility(View.VISIBLE);
        fragment.getRecognitionViewModel().descriptionLiveData.setValue(new RecognitionDescriptionData());
        fragment.modalBottomSheetDialog = null;
        return Unit.INSTANCE;
    }
}
