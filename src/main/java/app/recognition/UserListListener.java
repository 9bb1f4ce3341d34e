/*
 * Callback that receives a RecognitionUserListFragment through onUserList.
 */
package app.recognition;

import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment;

public interface UserListListener {
   void onUserList(RecognitionUserListFragment fragment);
}
