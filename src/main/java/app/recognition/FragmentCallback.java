/*
 * Callback interface that receives a recognition module list fragment once it is ready.
 */
package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;

public interface FragmentCallback {
    void onFragmentReady(RecognitionModuleListFragment recognitionModuleListFragment);
}
