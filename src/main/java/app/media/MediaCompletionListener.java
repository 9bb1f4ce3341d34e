/*
 * When playback reaches its end, tells the owning VoiceRecorder to stop playback and cancels the
 * recorder's countdown timer.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

// Listener run when the media player finishes playing
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
     public final VoiceRecorder owner;

    @Override
    public final void onCompletion(MediaPlayer it) {
        VoiceRecorder recorder = this.owner;
        recorder.stopPlayback();
        // Stop timer
        CountDownTimer timer = recorder.countDownTimer;
        // The recorder may have no timer set, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
    }

    public MediaCompletionListener(VoiceRecorder recorder) {
    super();
    this.owner = recorder;
}
}
