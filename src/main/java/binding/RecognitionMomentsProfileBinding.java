/*
 * Inflates or binds the recognition moments profile layout and exposes its designation text, name
 * text and profile icon pill. bind looks the three up in order, throws naming the first one
 * missing, and casts the root to ConstraintLayout, so the layout's top view must be one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/recognition_moments_profile_view, as the build generates it.
 */
public final class RecognitionMomentsProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView designation;

    @NonNull
    public final TextView name;

    @NonNull
    public final EntityPill profileIcon;

    public RecognitionMomentsProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView designation, @NonNull TextView name, @NonNull EntityPill profileIcon) {
        this.rootView = rootView;
        this.designation = designation;
        this.name = name;
        this.profileIcon = profileIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionMomentsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionMomentsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after a detached inflate keeps root as the inflated view; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.recognition_moments_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionMomentsProfileBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means id names a view that was not found; only a complete set
        // returns from inside it.
        missingId: {
            id = R.id.designation;
            TextView designation = ViewBindings.findChildViewById(rootView, id);
            if (designation == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.profileIcon;
            EntityPill profileIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, whatever views were
            // found.
            return new RecognitionMomentsProfileBinding((ConstraintLayout) rootView, designation, name, profileIcon);
        }
        // If name is absent, profileIcon is never looked up and the message ends with
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
