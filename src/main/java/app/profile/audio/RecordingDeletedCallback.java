/*
 * Success listener for the pronunciation removal request. It dismisses the confirmation dialog,
 * removes local recordings, clears the stored pronunciation URL and returns the recording sheet to
 * its initial record state. The response body is ignored.
 */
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

import com.android.volley.Response;
import androidx.core.content.ContextCompat;

public final class RecordingDeletedCallback implements Response.Listener {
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
    public final void onResponse(Object o) {
        this.materialDialogBuilder.dismiss();
        this.audioRecordingService.deleteRecordings();
        MainApplication.settings.insert("namePronunciationUrl", "");
        // Resets the icon, label and instruction text to the record state; the save/delete button
        // is then relabeled with the save string.
        PronunciationRecordingKt.updateRecordingControls(this.binding, R.drawable.ic_mic, "Record", R.string.record_instruction, 10);
        ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.odstColorPrimary1));
        MaterialButton materialButton = this.binding.recordingOrPreviewButton;
        // Tints the record/preview button with the primary color resolved from the root view's
        // context.
        materialButton.setBackgroundTintList(valueOf);
        this.binding.saveDeleteButton.setText(this.binding.getRoot().getResources().getString(R.string.save_button_label));
        MaterialButton materialButton2 = this.binding.saveDeleteButton;
        OsirisUiUtils.makeSnackbar$default(materialButton2, R.string.recording_deleted, null, 0, R.drawable.osiris_comment_complete, OsirisUiUtils.getAppBarColor(), 0, 0, null, this.binding.saveDeleteButton, null, null, null, R.dimen.odstSpacing4, 384814);
        // The button's next tap goes to a RecordingClickListener built from the same activity,
        // views, recorder, sheet and button, replacing the removal handler.
        materialButton2.setOnClickListener(new RecordingClickListener(this.activity, this.anchorView, this.audioRecordingService, this.binding, this.dialog, this.button));
        // Visibility values are View constants: 0 is VISIBLE and 4 is INVISIBLE, which hides a
        // view but keeps its layout space, so the sheet does not reflow.
        this.binding.guidelineLink.setVisibility(0);
        this.binding.animationCardView.setVisibility(4);
        materialButton.setVisibility(0);
        this.binding.buttonsAndSeamGroup.setVisibility(4);
    }
}
