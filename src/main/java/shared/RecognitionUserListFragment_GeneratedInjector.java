package shared;

import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment;

/**
 * The fragment component as RecognitionUserListFragment's Hilt base sees it
 * (FragmentInjector.onUserList).
 */
public interface RecognitionUserListFragment_GeneratedInjector {
    void onUserList(RecognitionUserListFragment fragment);
}
