/*
 * Opens the comment action popup for a comment in the event details screen. It first stores the
 * pressed comment in the fragment, in one of two fields chosen by its concrete type, and shows the
 * comment container. Then it inflates the delete menu into a popup anchored on the pressed view.
 * Two listeners built from the fragment are attached after the popup is set up, and one of them
 * also holds the comment.
 */
package app.newsfeed.actions;

import android.view.View;

import app.media.upload.CommentActionHandler;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.StabilityHolder;
import app.ui.binding.EventDetailsBinding;
import color.CommentMenuItemListener;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentMenuHandler extends Lambda<Unit> implements Function2<View, StabilityHolder, Unit> {
    public final EventDetailsFragment fragment;

    @Override
    public final Unit invoke(final View view, final StabilityHolder comment) {
        Intrinsics.checkNotNullParameter(view, "it");
        Intrinsics.checkNotNullParameter(comment, "comment");
        // A comment of neither type leaves both fields unchanged, so the fragment keeps whichever
        // comment was stored before.
        if (comment instanceof CommentUiData) {
            this.fragment.selectedComment = (CommentUiData) comment;
        } else if (comment instanceof OsirisCommentUiData) {
            this.fragment.commentData = (OsirisCommentUiData) comment;
        }
        final EventDetailsBinding binding = this.fragment.binding;
        // Without a binding, the fragment still receives the call, but with a null view.
        this.fragment.setViewVisibility(binding != null ? binding.commentContainer : null, 0);
        // Wrapping the context in the deleteCommentStyle theme applies that style to the popup
        // built from it.
        final androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(this.fragment.getContext(),
                R.style.deleteCommentStyle);
        final androidx.appcompat.widget.j1_2 popupMenu = new androidx.appcompat.widget.j1_2(wrapper, view, 8388613);
        popupMenu.a().inflate(R.menu.comment_delete_menu, popupMenu.b);
        popupMenu.b();
        popupMenu.e = new CommentMenuItemListener(this.fragment);
        popupMenu.d = new CommentActionHandler(this.fragment, comment);
        return Unit.INSTANCE;
    }

    public CommentMenuHandler(final EventDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
