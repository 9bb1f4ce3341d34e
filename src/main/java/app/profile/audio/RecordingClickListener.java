/*
 * Click listener that passes a recording dialog's captured activity, anchor view, recorder,
 * binding, dialog and button to the upload routine.
 */
package app.profile.audio;

import android.app.Activity;
import android.view.View;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.media.VoiceRecorder;
import app.ui.binding.AudioRecordingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View anchorView;

    public final VoiceRecorder audioService;

    public final AudioRecordingBinding binding;

    public final ModalBottomSheetDialog dialog;
    public final MaterialButton button;

    public RecordingClickListener(Activity activity, View anchorView, VoiceRecorder audioService,
                                  AudioRecordingBinding binding,
                                  ModalBottomSheetDialog dialog, MaterialButton button
    ) {

        this.activity = activity;
        this.anchorView = anchorView;
        this.audioService = audioService;

        this.binding = binding;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View it) {
        final ModalBottomSheetDialog dialog = this.dialog;
        final Activity activity1 = this.activity;
        // Each captured value except dialog is checked in turn, so the click fails at once, naming
        // the value, if any of them is null.
        Intrinsics.checkNotNullParameter(activity1, "$activity");
        View anchorView1 = this.anchorView;
        Intrinsics.checkNotNullParameter(anchorView1, "$anchorView");
        VoiceRecorder audioService = this.audioService;
        Intrinsics.checkNotNullParameter(audioService, "$audioRecordingService");
        AudioRecordingBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        MaterialButton button = this.button;
        Intrinsics.checkNotNullParameter(button, "$button");
        // The dialog is passed on without a null check.
        PronunciationRecordingKt.uploadRecording(
                activity1, anchorView1, audioService, binding, dialog, button
        );



    }
}
