/*
 * A three-argument function that takes a bottom sheet, its inflated content binding and a
 * fragment, and wires the pronunciation options buttons. Play runs playRecording and then
 * dismisses the sheet. Edit runs editRecording and then dismisses it. Cancel only dismisses.
 * Content that is not a NamePronunciationOptionsBinding is left alone and the call still returns
 * Unit, so content of another binding type passes through without failing.
 */
package app.osiris;

import androidx.fragment.app.Fragment;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;

import databinding.NamePronunciationOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile.audio.DownloadAudioAction;
import app.profile.audio.PlayAudioAction;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of the name pronunciation options with the corresponding
 * listener actions.
 */
public final class NamePronunciationOptionsBinder extends Lambda
        implements Function3 {
    /**
     * Run by the play button through PlayRecordingClickListener, before the sheet closes.
     */
    public final Function0<Unit> playRecording;
    /**
     * Run by the edit button through MultiActionClickListener2 mode 0, which calls it and then
     * dismisses the sheet.
     */
    public final Function0<Unit> editRecording;

    /**
     * Creates a new instance with the specified listeners.
     *
     * @param playAudioAction     the play recording listener
     * @param downloadAudioAction the edit recording listener
     */
    public NamePronunciationOptionsBinder(PlayAudioAction playAudioAction, DownloadAudioAction downloadAudioAction) {
        super(3);
        this.playRecording = playAudioAction;
        this.editRecording = downloadAudioAction;
    }

    @Override
    public final Object invoke(Object receiver, Object content, Object fragmentObject) {
        final ModalBottomSheetDialog bottomSheet = (ModalBottomSheetDialog) receiver;
        ViewBinding sheetContent = (ViewBinding) content;
        Fragment fragment = (Fragment) fragmentObject;
        // Only the sheet and the fragment are null-checked. The fragment is not used otherwise.
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$$receiver");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        // instanceof is false for null content too, so nothing is wired in that case.
        if (sheetContent instanceof NamePronunciationOptionsBinding) {
            NamePronunciationOptionsBinding binding = (NamePronunciationOptionsBinding) sheetContent;
            binding.playButton.setOnClickListener(new PlayRecordingClickListener(this.playRecording, bottomSheet));
            final MultiActionClickListener2 editClickListener = new MultiActionClickListener2(this.editRecording, 0, bottomSheet);
            binding.editButton.setOnClickListener(editClickListener);
            // Mode 1 falls into DismissDialogClickListener's default branch, which only dismisses.
            final DismissDialogClickListener cancelClickListener = new DismissDialogClickListener(bottomSheet, 1);
            binding.cancelButton.setOnClickListener(cancelClickListener);
        }
        return Unit.INSTANCE;
    }
}
