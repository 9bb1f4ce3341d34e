package app.profile.audio;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import app.di2.MainApplication;
import app.media.VoiceRecorder;
import app.osiris.OsirisUiUtils;
import app.ui.binding.AudioRecordingBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import tf.Callbacks.ResultCallback;

public final class RecordingDeletedCallback implements ResultCallback {
    public final androidx.appcompat.app.AlertDialog materialDialogBuilder;
    public final VoiceRecorder audioRecordingService;
    public final Activity activity;
    public final View anchorView;
    public final AudioRecordingBinding binding;
    public final ModalBottomSheetDialog dialog;
    public final MaterialButton button;

    public RecordingDeletedCallback(androidx.appcompat.app.AlertDialog d_22, VoiceRecorder voiceRecorder, Activity activity2, View view, AudioRecordingBinding audioRecordingBinding, ModalBottomSheetDialog modalBottomSheetDialog, MaterialButton materialButton) {
        this.materialDialogBuilder = d_22;
        this.audioRecordingService = voiceRecorder;
        this.activity = activity2;
        this.anchorView = view;
        this.binding = audioRecordingBinding;
        this.dialog = modalBottomSheetDialog;
        this.button = materialButton;
    }

    @Override
    public final void onResult(Object o) {
        this.materialDialogBuilder.dismiss();
        this.audioRecordingService.deleteRecordings();
        MainApplication.settings.insert("namePronunciationUrl", "");
        PronunciationRecordingKt.updateRecordingControls(this.binding, R.drawable.ic_mic, "Record", R.string.record_instruction, 10);
        ColorStateList valueOf = ColorStateList.valueOf(f3.a_2.b_2.a(this.binding.root.getContext(), R.color.odstColorPrimary1));
        MaterialButton materialButton = this.binding.recordButton;
        materialButton.setBackgroundTintList(valueOf);
        this.binding.saveButton.setText(this.binding.root.getResources().getString(R.string.save_button_label));
        MaterialButton materialButton2 = this.binding.saveButton;
        OsirisUiUtils.makeSnackbar$default(materialButton2, R.string.recording_deleted, null, 0, R.drawable.osiris_comment_complete, OsirisUiUtils.getAppBarColor(), 0, 0, null, this.binding.saveButton, null, null, null, R.dimen.odstSpacing4, 384814);
        materialButton2.setOnClickListener(new RecordingClickListener(this.activity, this.anchorView, this.audioRecordingService, this.binding, this.dialog, this.button));
        this.binding.playbackView.setVisibility(0);
        this.binding.statusView.setVisibility(4);
        materialButton.setVisibility(0);
        this.binding.hintView.setVisibility(4);
    }
}
