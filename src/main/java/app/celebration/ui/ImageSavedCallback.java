/*
 * Receives the camera's success flag and, when the photo was saved, passes the fragment's camera
 * URI through the same intent-based image handling a picked file uses, clearing any GIF choice so
 * the draft holds the photo.
 */
package app.celebration.ui;

import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.celebrations.PostCommentFragment;
import androidx.activity.result.ActivityResultCallback;

public final class ImageSavedCallback implements ActivityResultCallback {
    public final PostCommentFragment fragment;
    @Override public void onActivityResult(Object result) {

        int postNumber = PostCommentFragment.NONE;
        if ((boolean)result) {
            // cameraImageUri must be set before the camera launches, since its toString call below
            // would throw on null.
            Uri uri = fragment.cameraImageUri;
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            fragment.handleImageIntent(intent);
            fragment.draftComment.setGifUrl(null);
            fragment.showMessageDialog(fragment.cameraImageUri.toString());
        }
        return;
    }

    public ImageSavedCallback(PostCommentFragment containingFragment) {

        fragment = containingFragment;
    }
}
