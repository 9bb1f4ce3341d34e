/*
 * Shows the comment view's send icon while its input has focus; on losing focus it hides the icon
 * unless the view allows sending empty comments.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import kotlin.jvm.internal.Intrinsics;

public final class CommentFocusListener implements View.OnFocusChangeListener {

    public final OsirisCommentComponentView commentView;

    public CommentFocusListener(OsirisCommentComponentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        int defaultValue = OsirisCommentComponentView.DEFAULT_VALUE;
        OsirisCommentComponentView this_ = this.commentView;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also takes no layout space.
        this_.binding.sendIcon.setVisibility(hasFocus || this_.canSendEmpty ? 0 : 8);
    }
}
