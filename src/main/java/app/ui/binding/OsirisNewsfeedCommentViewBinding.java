package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_newsfeed_comment_view, as the build generates it.
 */
public final class OsirisNewsfeedCommentViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView eachRecipientPoints;

    @NonNull
    public final View errorIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View pointsForRecipients;

    @NonNull
    public final View spaceBetween;

    public OsirisNewsfeedCommentViewBinding(@NonNull View rootView, @NonNull TextView eachRecipientPoints, @NonNull View errorIcon, @NonNull TextView errorText, @NonNull View pointsForRecipients, @NonNull View spaceBetween) {
        this.rootView = rootView;
        this.eachRecipientPoints = eachRecipientPoints;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.pointsForRecipients = pointsForRecipients;
        this.spaceBetween = spaceBetween;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisNewsfeedCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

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
        int id;
        missingId: {
            id = R.id.eachRecipientPoints;
            TextView eachRecipientPoints = ViewBindings.findChildViewById(rootView, id);
            if (eachRecipientPoints == null) {
                break missingId;
            }

            id = R.id.errorIcon;
            View errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.pointsForRecipients;
            View pointsForRecipients = ViewBindings.findChildViewById(rootView, id);
            if (pointsForRecipients == null) {
                break missingId;
            }

            id = R.id.spaceBetween;
            View spaceBetween = ViewBindings.findChildViewById(rootView, id);
            if (spaceBetween == null) {
                break missingId;
            }

            return new OsirisNewsfeedCommentViewBinding(rootView, eachRecipientPoints, errorIcon, errorText, pointsForRecipients, spaceBetween);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
