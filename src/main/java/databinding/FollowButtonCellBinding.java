/*
 * Holds the views of the follow button cell. Each factory either inflates the layout or takes an
 * existing root, and then calls bind. bind finds the button and loader children by id and passes
 * them to the constructor, which stores them in final fields. Whichever factory is used, a missing
 * required child ends in the same NullPointerException, which names that child's id.
 */
package databinding;

import com.google.android.material.button.MaterialButton;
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
 * View binding of layout/follow_button_cell, as the build generates it.
 */
public final class FollowButtonCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View loader;

    public FollowButtonCellBinding(@NonNull View rootView, @NonNull MaterialButton button, @NonNull View loader) {
        this.rootView = rootView;
        this.button = button;
        this.loader = loader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout's children into parent, which becomes the binding's root. */
    @NonNull
    public static FollowButtonCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this overload of the inflater attaches the new views to parent.
        // That is why parent, not a new root, is what bind searches and what getRoot later
        // returns.
        inflater.inflate(R.layout.follow_button_cell, parent);
        return bind(parent);
    }

    @NonNull
    public static FollowButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowButtonCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking not to attach lets the inflater build the root's layout
        // params from parent. Whether the root is actually added is left to the flag below.
        View root = inflater.inflate(R.layout.follow_button_cell, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here, because addView is called on parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowButtonCellBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and id always holds the id of the latest lookup. A break
        // therefore leaves id naming the first view that was not found. For example, if the button
        // is found but the loader is not, id is R.id.loader.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            return new FollowButtonCellBinding(rootView, button, loader);
        }
        // getResourceName turns the failed integer id into its resource name, so the message shows
        // a readable name such as one ending in id/loader rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
