/*
 * Handles a click on a comment view: when the card is already signed, it shows a snackbar with a
 * warning icon and an already-signed message, and otherwise the click does nothing.
 */
package app.newsfeed4;

import android.view.View;

import app.osiris.OsirisUiUtils;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSignedClickListener implements View.OnClickListener {

    public final OsirisCommentComponentView commentView;
    public final boolean isSigned;

    public CommentSignedClickListener(boolean isSigned, OsirisCommentComponentView commentView) {
        this.isSigned = isSigned;
        this.commentView = commentView;
    }

    @Override
    public final void onClick(View it) {
        int defaultValue = OsirisCommentComponentView.DEFAULT_VALUE;
        OsirisCommentComponentView this_ = this.commentView;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // isSigned is fixed when the listener is built, so a new listener must be set if the
        // signed state changes.
        if (isSigned) {
            OsirisUiUtils.makeSnackbar(this_, R.string.celebration_card_already_signed, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
        }
    }
}
