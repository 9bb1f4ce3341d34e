/*
 * Reacts to the buttons of the dialog shown when fetching a group's members fails. The retry
 * button expands the group again in the stored add or share mode. Any other button removes the
 * group from the recipients. The dialog is dismissed in both cases.
 */
package app.callback;

import com.valbemex.client.R;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.model2.JsonContentItem;

/**
 * Button listener for the group fetch retry dialog.
 */
public final class RecognitionRetryDialogListener implements BaseFragmentDialog.ButtonClickListener {
    public final RecognitionActivity activity;

    public final boolean isRetryAdd;

    public final JsonContentItem member;

    public RecognitionRetryDialogListener(final RecognitionActivity activity, final JsonContentItem member, final boolean isRetryAdd) {
        super();
        this.activity = activity;
        this.member = member;
        this.isRetryAdd = isRetryAdd;
    }

    @Override
    public final void onButtonClicked(final BaseFragmentDialog dialog, final int buttonId, final String tag) {
        final RecognitionActivity activity = this.activity;
        final JsonContentItem member = this.member;
        // Every button id other than the retry string, including cancel or neutral, counts as
        // giving up on the group.
        if (buttonId != R.string.recognition_group_fetch_retry_button) activity.removeRecipient(member);
        else activity.expandGroup(member, isRetryAdd);

        dialog.dismiss();
    }
}
