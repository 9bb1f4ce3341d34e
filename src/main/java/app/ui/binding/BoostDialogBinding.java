package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

/**
 * View binding of layout/osiris_boost_dialog_view, as the build generates it.
 */
public final class BoostDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View boost_amount_details;

    @NonNull
    public final View boostButtonChip;

    @NonNull
    public final View imageView;

    @NonNull
    public final View boostCommentText;

    @NonNull
    public final View boostLayout;

    @NonNull
    public final View boostingDetailsText;

    @NonNull
    public final OsirisCommentComponentView commentComponentView;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final View commentMentionView;

    @NonNull
    public final View recognizedText;

    public BoostDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View boost_amount_details, @NonNull View boostButtonChip, @NonNull View imageView, @NonNull View boostCommentText, @NonNull View boostLayout, @NonNull View boostingDetailsText, @NonNull OsirisCommentComponentView commentComponentView, @NonNull View commentDivider, @NonNull View commentMentionView, @NonNull View recognizedText) {
        this.rootView = rootView;
        this.boost_amount_details = boost_amount_details;
        this.boostButtonChip = boostButtonChip;
        this.imageView = imageView;
        this.boostCommentText = boostCommentText;
        this.boostLayout = boostLayout;
        this.boostingDetailsText = boostingDetailsText;
        this.commentComponentView = commentComponentView;
        this.commentDivider = commentDivider;
        this.commentMentionView = commentMentionView;
        this.recognizedText = recognizedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_boost_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoostDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boost_amount_details;
            View boost_amount_details = ViewBindings.findChildViewById(rootView, id);
            if (boost_amount_details == null) {
                break missingId;
            }

            id = R.id.boostButtonChip;
            View boostButtonChip = ViewBindings.findChildViewById(rootView, id);
            if (boostButtonChip == null) {
                break missingId;
            }

            id = R.id.imageView;
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.boostCommentText;
            View boostCommentText = ViewBindings.findChildViewById(rootView, id);
            if (boostCommentText == null) {
                break missingId;
            }

            id = R.id.boostLayout;
            View boostLayout = ViewBindings.findChildViewById(rootView, id);
            if (boostLayout == null) {
                break missingId;
            }

            id = R.id.boostingDetailsText;
            View boostingDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (boostingDetailsText == null) {
                break missingId;
            }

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
            View commentMentionView = ViewBindings.findChildViewById(rootView, id);
            if (commentMentionView == null) {
                break missingId;
            }

            id = R.id.recognizedText;
            View recognizedText = ViewBindings.findChildViewById(rootView, id);
            if (recognizedText == null) {
                break missingId;
            }

            return new BoostDialogBinding((ConstraintLayout) rootView, boost_amount_details, boostButtonChip, imageView, boostCommentText, boostLayout, boostingDetailsText, commentComponentView, commentDivider, commentMentionView, recognizedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
