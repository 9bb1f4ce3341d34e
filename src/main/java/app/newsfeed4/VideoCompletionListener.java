/*
 * When a video finishes, moves playback to 1 ms in and shows the play button again so the user can
 * start it once more.
 */
package app.newsfeed4;

import android.media.MediaPlayer;

import app.ui.binding.VideoBinding;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoBinding binding;

    public VideoCompletionListener(VideoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        int zero = OsirisNewsfeedCell.ZERO;
        VideoBinding videoBinding = binding;
        Intrinsics.checkNotNullParameter(videoBinding, "$this_apply");

        videoBinding.videoView.seekTo(1);
        // 0 is View.VISIBLE; this listener only ever shows the button, never hides it.
        videoBinding.playButton.setVisibility(0);
    }
}
