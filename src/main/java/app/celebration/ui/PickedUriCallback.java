/*
 * Receives the URI chosen in a content picker, wraps it as an EXTRA_STREAM intent for the
 * fragment's image handling, and drops any earlier GIF choice from the draft comment.
 */
package app.celebration.ui;

import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.celebrations.PostCommentFragment;
import androidx.activity.result.ActivityResultCallback;

public final class PickedUriCallback implements ActivityResultCallback {
    public final PostCommentFragment fragment;
    @Override public void onActivityResult(Object result) {

        int postNumber = PostCommentFragment.NONE;
        // A null result means no file was chosen, and the draft is left as it was.
        if ((Uri)result != null) {
            Uri uri = (Uri)result;
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            fragment.handleImageIntent(intent);
            fragment.draftComment.setGifUrl(null);
            fragment.showMessageDialog(uri.toString());
        }
    }

    public PickedUriCallback(PostCommentFragment containingFragment) {

        fragment = containingFragment;
    }
}
