/*
 * Single-method callback that receives a RecognitionPreviewAndSendFragment.
 */
package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionPreviewAndSendFragment;

public interface PreviewListener {
    void onPreviewReady(RecognitionPreviewAndSendFragment fragment);
}
