/*
 * Gives callers typed fields for the comment layout's views so they need not call findViewById
 * again. inflate builds the layout and hands its root to bind. bind looks up five comment views in
 * a fixed order and passes them to the second constructor, which leaves the five points fields
 * null. The first constructor does the reverse: it takes five points views directly and nulls the
 * comment fields. On any instance, one group of fields comes from the arguments and the other is
 * null, so callers must know which constructor made the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisCreatorDateLabelView;

/**
 * View binding of layout/osiris_newsfeed_comment_view, as the build generates it.
 * OsirisNewsfeedCommentView binds the comment views; RecognitionDetailViewHolder builds it with
 * its points views. The views of the other caller are null.
 */
public final class OsirisNewsfeedCommentViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView eachRecipientPoints;

    public final View errorIcon;

    public final TextView errorText;

    public final View pointsForRecipients;

    public final View spaceBetween;

    /**
     * This field and the four after it are filled by bind through the second constructor. They
     * stay null on instances built with the first constructor.
     */
    public final ImageView commentImageView;

    public final View commentImageProgress;

    public final TextView osirisEventComment;

    public final View optionsButton;

    public final OsirisCreatorDateLabelView creatorDateLabel;

    /**
     * Nothing here looks up these views or checks that they belong to rootView; the caller must
     * pass views from the same tree.
     */
    public OsirisNewsfeedCommentViewBinding(@NonNull View rootView, @NonNull TextView eachRecipientPoints, @NonNull View errorIcon, @NonNull TextView errorText, @NonNull View pointsForRecipients, @NonNull View spaceBetween) {
        this.rootView = rootView;
        this.eachRecipientPoints = eachRecipientPoints;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.pointsForRecipients = pointsForRecipients;
        this.spaceBetween = spaceBetween;
        this.commentImageView = null;
        this.commentImageProgress = null;
        this.osirisEventComment = null;
        this.optionsButton = null;
        this.creatorDateLabel = null;
    }

    public OsirisNewsfeedCommentViewBinding(@NonNull View rootView, @NonNull ImageView commentImageView, @NonNull View commentImageProgress, @NonNull TextView osirisEventComment, @NonNull View optionsButton, @NonNull OsirisCreatorDateLabelView creatorDateLabel) {
        this.rootView = rootView;
        this.eachRecipientPoints = null;
        this.errorIcon = null;
        this.errorText = null;
        this.pointsForRecipients = null;
        this.spaceBetween = null;
        this.commentImageView = commentImageView;
        this.commentImageProgress = commentImageProgress;
        this.osirisEventComment = osirisEventComment;
        this.optionsButton = optionsButton;
        this.creatorDateLabel = creatorDateLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets default layout params and is not attached to anything.
     */
    @NonNull
    public static OsirisNewsfeedCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root's layout params come from it. Attaching
     * happens below by hand, and bind then runs on the same root either way. When attachToParent
     * is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static OsirisNewsfeedCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_newsfeed_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisNewsfeedCommentViewBinding bind(@NonNull View rootView) {
        // Each step stores its id before searching, so a break leaves id holding the first absent
        // view in declaration order. For example, if commentImageView is found but
        // commentImageProgress is not, the message names commentImageProgress, and the last three
        // ids are never searched.
        int id;
        missingId: {
            id = R.id.commentImageView;
            ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
            if (commentImageView == null) {
                break missingId;
            }

            id = R.id.commentImageProgress;
            View commentImageProgress = ViewBindings.findChildViewById(rootView, id);
            if (commentImageProgress == null) {
                break missingId;
            }

            id = R.id.osirisEventComment;
            TextView osirisEventComment = ViewBindings.findChildViewById(rootView, id);
            if (osirisEventComment == null) {
                break missingId;
            }

            id = R.id.optionsButton;
            View optionsButton = ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }

            id = R.id.creatorDateLabel;
            OsirisCreatorDateLabelView creatorDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (creatorDateLabel == null) {
                break missingId;
            }

            return new OsirisNewsfeedCommentViewBinding(rootView, commentImageView, commentImageProgress, osirisEventComment, optionsButton, creatorDateLabel);
        }
        // This is reached only through a break. It turns the numeric id into its full resource
        // name so the exception message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
