/*
 * Declares one callback that receives a RecognitionMomentsFragment instance.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.RecognitionMomentsFragment;

public interface RecognitionMomentsCallback {
    void onRecognitionMoments(RecognitionMomentsFragment recognitionMoments);
}
