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

/**
 * View binding of layout/osiris_say_thanks_view, as the build generates it.
 */
public final class SayThanksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View commentComponentView;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final View commentMentionView;

    @NonNull
    public final View recognizedText;

    @NonNull
    public final View sayThanksButtonChip;

    @NonNull
    public final View imageView;

    @NonNull
    public final View sayThanksCommentText;

    @NonNull
    public final View boostLayout;

    public SayThanksBinding(@NonNull ConstraintLayout rootView, @NonNull View commentComponentView, @NonNull View commentDivider, @NonNull View commentMentionView, @NonNull View recognizedText, @NonNull View sayThanksButtonChip, @NonNull View imageView, @NonNull View sayThanksCommentText, @NonNull View boostLayout) {
        this.rootView = rootView;
        this.commentComponentView = commentComponentView;
        this.commentDivider = commentDivider;
        this.commentMentionView = commentMentionView;
        this.recognizedText = recognizedText;
        this.sayThanksButtonChip = sayThanksButtonChip;
        this.imageView = imageView;
        this.sayThanksCommentText = sayThanksCommentText;
        this.boostLayout = boostLayout;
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
            View commentComponentView = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.sayThanksButtonChip;
            View sayThanksButtonChip = ViewBindings.findChildViewById(rootView, id);
            if (sayThanksButtonChip == null) {
                break missingId;
            }

            id = R.id.imageView;
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sayThanksCommentText;
            View sayThanksCommentText = ViewBindings.findChildViewById(rootView, id);
            if (sayThanksCommentText == null) {
                break missingId;
            }

            id = R.id.boostLayout;
            View boostLayout = ViewBindings.findChildViewById(rootView, id);
            if (boostLayout == null) {
                break missingId;
            }

            return new SayThanksBinding((ConstraintLayout) rootView, commentComponentView, commentDivider, commentMentionView, recognizedText, sayThanksButtonChip, imageView, sayThanksCommentText, boostLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
