/*
 * Deferred playback action that holds a file name, an animation view and a recorder until it is
 * invoked.
 */
package app.profile.audio;

import com.airbnb.lottie.LottieAnimationView;

import app.media.VoiceRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAudioAction extends Lambda implements Function0 {
    public final String fileName;
    public final LottieAnimationView animationView;
    public final VoiceRecorder audioService;

    public PlayAudioAction(String fileName, LottieAnimationView animationView, VoiceRecorder audioService) {
        super(0);
        this.fileName = fileName;
        this.animationView = animationView;
        this.audioService = audioService;
    }

    @Override
    public final Object invoke() {
        VoiceRecorder audioService = this.audioService;
        String fileName = this.fileName;
        LottieAnimationView animationView = this.animationView;

        // All the work is delegated to startPlayback with the captured values; invoking the action
        // again plays again.
        PronunciationRecordingKt.startPlayback(
                fileName, animationView, audioService
        );

        return Unit.INSTANCE;
    }
}
