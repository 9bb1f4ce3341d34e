package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

/**
 * The fragment component as RecognitionContainerFragment's Hilt base sees it: the injection of the
 * fragment's member adapter factory (FragmentInjector.onRecognitionContainer).
 */
public interface RecognitionContainerFragment_GeneratedInjector {
    void onRecognitionContainer(RecognitionContainerFragment fragment);
}
