package app.ui.binding;

import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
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
 * View binding of layout/osiris_boost_dialog_view, as the build generates it.
 */
public final class BoostDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final OsirisCommentComponentView commentComponentView;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final View commentMentionView;

    @NonNull
    public final TextView commentPreview;

    public BoostDialogBinding(@NonNull View rootView, @NonNull OsirisCommentComponentView commentComponentView, @NonNull View commentDivider, @NonNull View commentMentionView, @NonNull TextView commentPreview) {
        this.rootView = rootView;
        this.commentComponentView = commentComponentView;
        this.commentDivider = commentDivider;
        this.commentMentionView = commentMentionView;
        this.commentPreview = commentPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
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

            id = R.id.commentPreview;
            TextView commentPreview = ViewBindings.findChildViewById(rootView, id);
            if (commentPreview == null) {
                break missingId;
            }

            return new BoostDialogBinding(rootView, commentComponentView, commentDivider, commentMentionView, commentPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
