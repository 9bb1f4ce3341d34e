package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/newsfeed_cell, as the build generates it.
 */
public final class NewsfeedCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View optionsImageView;

    @NonNull
    public final View animationView;

    @NonNull
    public final View placeholderView;

    public NewsfeedCellBinding(@NonNull View rootView, @NonNull View optionsImageView, @NonNull View animationView, @NonNull View placeholderView) {
        this.rootView = rootView;
        this.optionsImageView = optionsImageView;
        this.animationView = animationView;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsfeedCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsfeedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.newsfeed_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsfeedCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.optionsImageView;
            View optionsImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionsImageView == null) {
                break missingId;
            }

            id = R.id.animationView;
            View animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.placeholderView;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            return new NewsfeedCellBinding(rootView, optionsImageView, animationView, placeholderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
