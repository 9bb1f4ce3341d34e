/*
 * Binds the say-thanks layout, whose root must be a ConstraintLayout. It holds a comment input
 * area with mentions, a prefilled message, send and close controls, a comment text and the thanks
 * layout. inflate creates the layout and calls bind, which finds eight children in a fixed order
 * and throws a NullPointerException naming the first one missing. The constructor stores the
 * thanks layout twice, so thanksLayout and container are always the same object, and listeners set
 * through either field land on one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import com.valbemex.client.view.TintColourImageView;

/**
 * View binding of layout/osiris_say_thanks_view, as the build generates it.
 * Constructor order as SayThanksBindingFactory passes the views; the fields carry the names
 * that the say-thanks sheet and its click listeners read.
 */
public final class SayThanksBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, which getRoot returns with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OsirisCommentComponentView commentComponentView;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final CommentMentionsView commentMentionView;

    @NonNull
    public final MaterialTextView prefillMessageText;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final TintColourImageView closeButton;

    @NonNull
    public final AppCompatTextView commentText;

    @NonNull
    public final ConstraintLayout thanksLayout;

    /** thanks_layout, under the name the sheet sets its tap on. */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Takes eight child views but fills nine fields, because thanksLayout is copied into container
     * as well.
     */
    public SayThanksBinding(@NonNull ConstraintLayout rootView, @NonNull OsirisCommentComponentView commentComponentView, @NonNull View commentDivider, @NonNull CommentMentionsView commentMentionView, @NonNull MaterialTextView prefillMessageText, @NonNull ImageView sendButton, @NonNull TintColourImageView closeButton, @NonNull AppCompatTextView commentText, @NonNull ConstraintLayout thanksLayout) {
        this.rootView = rootView;
        this.commentComponentView = commentComponentView;
        this.commentDivider = commentDivider;
        this.commentMentionView = commentMentionView;
        this.prefillMessageText = prefillMessageText;
        this.sendButton = sendButton;
        this.closeButton = closeButton;
        this.commentText = commentText;
        this.thanksLayout = thanksLayout;
        // No separate view exists behind container, so any change made through one field shows
        // through the other.
        this.container = thanksLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SayThanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SayThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself. Attaching it afterwards with addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.osiris_say_thanks_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SayThanksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.commentComponentView;
            OsirisCommentComponentView commentComponentView = ViewBindings.findChildViewById(rootView, id);
            if (commentComponentView == null) {
                break missingId;
            }

            id = R.id.commentDivider;
            View commentDivider = ViewBindings.findChildViewById(rootView, id);
            if (commentDivider == null) {
                break missingId;
            }

            id = R.id.commentMentionView;
            CommentMentionsView commentMentionView = ViewBindings.findChildViewById(rootView, id);
            if (commentMentionView == null) {
                break missingId;
            }

            // Several fields differ from their ids: recognized_text feeds prefillMessageText,
            // sayThanksButtonChip feeds sendButton and sayThanks_close_icon feeds closeButton. A
            // search by field name will therefore not find the XML id.
            id = R.id.recognized_text;
            MaterialTextView prefillMessageText = ViewBindings.findChildViewById(rootView, id);
            if (prefillMessageText == null) {
                break missingId;
            }

            id = R.id.sayThanksButtonChip;
            // Typed as ImageView, so the view under sayThanksButtonChip must be an ImageView or a
            // subclass; otherwise this assignment throws ClassCastException.
            ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.sayThanks_close_icon;
            TintColourImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sayThanksCommentText;
            AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            // The last lookup. Its view becomes both thanksLayout and container.
            id = R.id.thanks_layout;
            ConstraintLayout thanksLayout = ViewBindings.findChildViewById(rootView, id);
            if (thanksLayout == null) {
                break missingId;
            }

            // The root cast happens only after all eight children are found, so a root of the
            // wrong class surfaces as ClassCastException here.
            return new SayThanksBinding((ConstraintLayout) rootView, commentComponentView, commentDivider, commentMentionView, prefillMessageText, sendButton, closeButton, commentText, thanksLayout);
        }
        // Reached only through a break, with id still holding the id of the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
