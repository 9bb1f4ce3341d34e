/*
 * Resets the container's recognition state each time it is invoked with a number. It publishes a
 * new FileUploadStatusSpecification as preview data, then publishes a copy of the fragment's
 * formState, with empty strings in two slots, as the current flow data.
 */
package app.recognition;

import app.newsfeed.recognition.RecognitionFlowData;
import app.recognition.spec.FileUploadStatusSpecification;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import kotlin.jvm.internal.Lambda;

// Resets the preview data and the flow data of RecognitionContainerFragment
public final class RecognitionContainerReset extends Lambda implements xq.l_2 {
    public final RecognitionContainerFragment fragment;

    public RecognitionContainerReset(RecognitionContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object O(Object obj) {
        ((Number) obj).intValue();
        int resetVal = RecognitionContainerFragment.INITIAL_STATE;
        RecognitionContainerViewModel vm = fragment.getViewModel();
        FileUploadStatusSpecification spec = new FileUploadStatusSpecification("", 4);
        // The preview data is published before the flow data.
        vm.previewDataLiveData.setValue(spec);
        RecognitionContainerViewModel vm2 = fragment.getViewModel();
        // The copy starts from fragment.formState, not from the view model's current value, so the
        // live data is overwritten with values based on formState.
        RecognitionFlowData copy = RecognitionFlowData.copy$default(
                fragment.formState, null, null, null, false, false, null, 0, null,
                "", "", false, false, false, null, null, false, false, null, null,
                null, false, null, false, false, null, null, 1073740543);
        vm2.currentMemberLiveData.setValue(copy);
        return kotlin.Unit.INSTANCE;
    }
}
