/*
 * Sets up a pronunciation recording bottom sheet once its AudioRecordingBinding has been inflated.
 * The constructor stores the callbacks. invoke first puts the sheet in its recording layout: it
 * sets the timer text, hides the buttons group, and attaches a listener built from those callbacks
 * to each control. If playbackMode is true, it then switches the same views to preview: preview
 * icon and tag, instruction, a timer from timerLimit, delete label, hidden guideline link and
 * record button, and visible buttons group and animation card. In playback mode the save/delete
 * listener is replaced, so that button calls deleteAction instead of saveAndDismiss. Content of
 * any other binding type is left untouched.
 */
package app.osiris;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.valbemex.client.R;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.di2.MainApplication;
import androidx.core.content.ContextCompat;
import app.ui.binding.AudioRecordingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.audio.OpenGuidelinesAction;
import androidx.viewbinding.ViewBinding;

public final class RecordingDialogSetup extends Lambda implements Function3 {
    /**
     * When true, invoke reconfigures the sheet for reviewing an existing recording, after the
     * recording setup has run.
     */
    public final boolean playbackMode;
    /**
     * Read only in playback mode, as the second value of the timer label; 30 formats the label
     * with 0 and 30.
     */
    public final int timerLimit;
    public final Function0<Unit> startRecording;
    public final Function1<AudioRecordingBinding, Unit> saveRecording;
    public final Function3<AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton, Unit> saveAndDismiss;
    public final Function1<Context, Unit> cancelAction;
    public final Function2<AppCompatTextView, LottieAnimationView, Unit> playAction;
    public final Function1<AppCompatTextView, Unit> retakeAction;
    public final Function1<ViewBinding, Unit> previewAction;
    public final Function3<AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton, Unit> deleteAction;

    public RecordingDialogSetup(boolean playbackMode, int timerLimit, Function0<Unit> startRecording,
            Function1<AudioRecordingBinding, Unit> saveRecording,
            Function3<AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton, Unit> saveAndDismiss,
            Function2<AppCompatTextView, LottieAnimationView, Unit> playAction,
            Function1<AppCompatTextView, Unit> retakeAction,
            Function1<ViewBinding, Unit> previewAction,
            Function3<AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton, Unit> deleteAction) {
        super(3);
        this.playbackMode = playbackMode;
        this.timerLimit = timerLimit;
        this.startRecording = startRecording;
        this.saveRecording = saveRecording;
        this.saveAndDismiss = saveAndDismiss;
        // The guideline link always runs OpenGuidelinesAction (it holds no state). No constructor
        // argument can change it.
        this.cancelAction = new OpenGuidelinesAction();
        this.playAction = playAction;
        this.retakeAction = retakeAction;
        this.previewAction = previewAction;
        this.deleteAction = deleteAction;
    }

    @Override
    public final Object invoke(Object receiver, Object content, Object fragment) {
        ModalBottomSheetDialog dialog = (ModalBottomSheetDialog) receiver;
        ViewBinding sheetContent = (ViewBinding) content;
        Fragment setupBindingFragment = (Fragment) fragment;
        Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(setupBindingFragment, "<anonymous parameter 1>");
        if (sheetContent instanceof AudioRecordingBinding) {
            AudioRecordingBinding audioRecordingBinding = (AudioRecordingBinding) sheetContent;
            // Before any mode switch, the label is formatted with 0 and 10, not with timerLimit.
            audioRecordingBinding.displayTimer.setText(dialog.getResources()
                    .getString(R.string.pronunciation_timer_label, 0, 10));
            // 4 is View.INVISIBLE, so the group keeps its space but is hidden; only playback mode
            // sets it to 0, VISIBLE.
            audioRecordingBinding.buttonsAndSeamGroup.setVisibility(4);
            audioRecordingBinding.recordingModalClose.setOnClickListener(new ContextClickListener(this.startRecording, 1, dialog));
            // The retake button's listener holds the binding, the dialog, saveRecording and
            // saveAndDismiss together.
            audioRecordingBinding.retakeButton.setOnClickListener(new RecordingSaveClickListener(audioRecordingBinding, dialog, this.saveRecording, this.saveAndDismiss));
            // In playback mode this listener is overwritten further down, so it applies only while
            // recording.
            audioRecordingBinding.saveDeleteButton.setOnClickListener(new SaveClickListener(this.saveAndDismiss, audioRecordingBinding, dialog));
            audioRecordingBinding.guidelineLink.setOnClickListener(new CompositeClickListener(this.cancelAction, 0, dialog));
            audioRecordingBinding.animationCardView.setOnClickListener(new ItemClickListener(this.playAction, 0, audioRecordingBinding));
            // The record button gets a touch listener rather than a click listener, holding
            // retakeAction, playAction, previewAction and the binding.
            audioRecordingBinding.recordingOrPreviewButton.setOnTouchListener(new RecordingTouchListener(this.retakeAction, audioRecordingBinding, this.playAction, this.previewAction));
            if (this.playbackMode) {
                Context context = audioRecordingBinding.recordingOrPreviewButton.getContext();
                audioRecordingBinding.recordingOrPreviewButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_recording_preview));
                // The tag "Playback" is set only in this mode; recording mode sets no tag here.
                audioRecordingBinding.recordingOrPreviewButton.setTag("Playback");
                // These texts come from the application instance, while the delete label and
                // content description below come from the dialog's resources.
                CharSequence instruction = MainApplication.instance.getText(R.string.preview_recording_instruction);
                audioRecordingBinding.recordingInstruction.setText(instruction);
                final String format2 = MainApplication.instance.getResources()
                        .getString(R.string.pronunciation_timer_label, 0, this.timerLimit);
                audioRecordingBinding.displayTimer.setText(format2);
                audioRecordingBinding.saveDeleteButton.setText(dialog.getResources().getString(R.string.delete_button_label));
                audioRecordingBinding.saveDeleteButton.setContentDescription(dialog.getResources().getString(R.string.delete_this_recording));
                audioRecordingBinding.guidelineLink.setVisibility(4);
                // The two buttons swap roles: the group becomes visible while the record button is
                // hidden at 743, and the animation card is shown.
                audioRecordingBinding.buttonsAndSeamGroup.setVisibility(0);
                audioRecordingBinding.voiceAnimation.setAnimation(R.raw.pronunciation_animation);
                audioRecordingBinding.recordingOrPreviewButton.setVisibility(4);
                audioRecordingBinding.animationCardView.setVisibility(0);
                // Replaces the SaveClickListener set above, so in playback mode this button runs
                // deleteAction.
                audioRecordingBinding.saveDeleteButton.setOnClickListener(new MultiActionClickListener(this.deleteAction, audioRecordingBinding, dialog, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
