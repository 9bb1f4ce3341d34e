/*
 * Inflates or binds layout/comment_component and holds its root with the comment input and the
 * send button. Both inflate overloads end in bind, which requires both child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/comment_component, as the build generates it.
 */
public final class CommentComponentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View commentInput;

    @NonNull
    public final View sendButton;

    public CommentComponentBinding(@NonNull View rootView, @NonNull View commentInput, @NonNull View sendButton) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards, so bind always gets the
        // layout's own root rather than the parent that attaching would return.
        View root = inflater.inflate(R.layout.comment_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentComponentBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed lookup breaks out with id still holding the ID that failed,
        // which skips the constructor and reaches the exception below.
        missingId: {
            id = R.id.commentInput;
            View commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.sendButton;
            View sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            return new CommentComponentBinding(rootView, commentInput, sendButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
