/*
 * Inflates or binds layout/comment_component_view and holds only its root view; there are no child
 * views to look up.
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
 * View binding of layout/comment_component_view, as the build generates it.
 */
public final class CommentComponentViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public CommentComponentViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added to parent, so the binding's root is the
        // inflated layout and not parent.
        View root = inflater.inflate(R.layout.comment_component_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentComponentViewBinding bind(@NonNull View rootView) {
        {
            // With no required children, bind never throws, and any view is accepted as the root.
            return new CommentComponentViewBinding(rootView);
        }
    }
}
