/*
 * Nine-second countdown ticking every second; it reports a rising count to the recorder's
 * onProgress and stops recording when it ends.
 */
package app.media;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

public final class PlaybackCountdown extends CountDownTimer {
  public final VoiceRecorder owner;
  public final Ref.IntRef counter;

  @Override
  public void onFinish() {
    // Post-increment passes the current count, then advances the shared counter.
    this.owner.onProgress.invoke(this.counter.element++);
    this.owner.stopRecording();
  }

  @Override
  public void onTick(long millis) {
    this.owner.onProgress.invoke(this.counter.element++);
  }

  public PlaybackCountdown(VoiceRecorder recorder, Ref.IntRef intRef) {
    super(9000, 1000);
    this.owner = recorder;
    this.counter = intRef;
  }
}
