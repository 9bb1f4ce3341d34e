/*
 * A touch listener for a mention text field. When flag is set, each touch release shows an
 * already-signed warning anchored to the field and is consumed. Every other event, and every event
 * when flag is false, returns false, so the field's own touch handling still runs.
 */
package app.newsfeed4;

import android.view.MotionEvent;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.MentionEditText;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

import app.osiris.OsirisUiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MentionTouchListener implements View.OnTouchListener {
    /**
     * When true, touch releases on the field are intercepted and answered with the warning.
     */
    public final boolean flag;
    public final MentionEditText editText;

    public MentionTouchListener(boolean flag, MentionEditText editText) {
        this.flag = flag;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int index = OsirisCommentComponentView.DEFAULT_INDEX;

        MentionEditText editText = this.editText;

        Intrinsics.checkNotNullParameter(editText, "$this_apply");

        // Once the card is already signed, a touch release shows a warning and is consumed.
        if (this.flag && event.getAction() == 1) {

            // Shows the already-signed message with a warning icon, anchored to the edit text
            // itself.
            OsirisUiUtils.makeSnackbar$default(
                editText, R.string.celebration_card_already_signed, null, 0, R.drawable.ic_warning,
                0,
                0, 0, null, null, null, null,
                    null, 0, 524222
            );

            // Returning true consumes the release, so the field does not act on this tap.
            return true;
        }

        // Down and move events get here even when flag is set, so they still reach the view's own
        // handling. Only the release is consumed.
        return false;
    }
}
