/*
 * When video playback completes, resets the upload cell's player and makes its preview image
 * visible again.
 */
package app.newsfeed4;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.UploadImageCellBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UploadVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final UploadImageCellBinding binding;

    public UploadVideoCompletionListener(UploadImageCellBinding uploadImageCellBinding) {
        this.binding = uploadImageCellBinding;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        UploadImageCellBinding uploadImageCellBinding = this.binding;
        // The binding is captured once in the constructor, so the listener always acts on that
        // same cell's views.
        Intrinsics.checkNotNullParameter(uploadImageCellBinding, "$this_apply");
        // Rewind to the first frame and show the preview image again.
        uploadImageCellBinding.videoPlayer.seekTo(1);
        uploadImageCellBinding.imagePreview.setVisibility(View.VISIBLE);
    }
}
