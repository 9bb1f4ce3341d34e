package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

/**
 * Single-method callback that is handed a RecognitionContainerFragment through
 * onRecognitionContainer.
 */
public interface RecognitionContainerListener {
    void onRecognitionContainer(RecognitionContainerFragment fragment);
}
