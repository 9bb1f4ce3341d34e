package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;

public interface RecognitionDescriptionListener {
    /**
     * Receives the RecognitionDescriptionTextFragment this listener is given.
     */
    void onDescriptionFragment(RecognitionDescriptionTextFragment fragment);
}
