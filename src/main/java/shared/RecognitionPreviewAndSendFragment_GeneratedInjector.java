package shared;

import com.valbemex.client.osiris.recognition.ui.RecognitionPreviewAndSendFragment;

/**
 * The fragment component as RecognitionPreviewAndSendFragment's Hilt base sees it
 * (FragmentInjector.onPreviewReady).
 */
public interface RecognitionPreviewAndSendFragment_GeneratedInjector {
    void onPreviewReady(RecognitionPreviewAndSendFragment fragment);
}
