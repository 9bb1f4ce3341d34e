/*
 * Collects the views of a comment input row under a root of any View type: a MentionEditText, an
 * EntityPill, a TestableProgressBar loader and a send icon. bind looks each child up by id in a
 * fixed order and stops at the first one that is absent. The constructor can also be called
 * directly with views that are already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.uicomponents.MentionEditText;
import com.valbemex.client.view.EntityPill;

import androidx.viewbinding.ViewBinding;

public final class CommentInputBinding implements ViewBinding {
    public final MentionEditText commentEditText;
    public final TestableProgressBar loader;
    public final EntityPill pill;
    public final View root;
    public final AppCompatImageView sendIcon;

    public CommentInputBinding(View view, MentionEditText mentionEditText, EntityPill entityPill, TestableProgressBar testableProgressBar, AppCompatImageView appCompatImageView) {
        this.root = view;
        this.commentEditText = mentionEditText;
        this.pill = entityPill;
        this.loader = testableProgressBar;
        this.sendIcon = appCompatImageView;
    }

    /**
     * Each result of o_2.l is null-checked before the next lookup runs. i is updated before every
     * lookup, so if commentLoader is absent, i still holds R.id.commentLoader when the exception
     * is built.
     */
    public static CommentInputBinding bind(View view) {
        int i = R.id.commentEditText;
        MentionEditText mentionEditText = (MentionEditText) o_2.l(view, R.id.commentEditText);
        if (mentionEditText != null) {
            i = R.id.commentEntityPill;
            EntityPill entityPill = (EntityPill) o_2.l(view, R.id.commentEntityPill);
            if (entityPill != null) {
                i = R.id.commentLoader;
                TestableProgressBar testableProgressBar = (TestableProgressBar) o_2.l(view, R.id.commentLoader);
                if (testableProgressBar != null) {
                    i = R.id.commentSendIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.l(view, R.id.commentSendIcon);
                    if (appCompatImageView != null) {
                        // The root is kept as a plain View, so bind places no layout type on it
                        // and needs no cast.
                        return new CommentInputBinding(view, mentionEditText, entityPill, testableProgressBar, appCompatImageView);
                    }
                }
            }
        }
        // Reached only when a required view is absent. The exception message carries the full
        // resource name of that id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
