/*
 * Holds the two image views of an inflated profile-photo layout; inflate builds the tree and hands
 * its root to bind, which finds both images by id and only then constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_profile_photo, as the build generates it.
 */
public final class FragmentProfilePhotoBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type with no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView profileBackground;

    @NonNull
    public final ImageView profilePhoto;

    public FragmentProfilePhotoBinding(@NonNull View rootView, @NonNull ImageView profileBackground, @NonNull ImageView profilePhoto) {
        this.rootView = rootView;
        this.profileBackground = profileBackground;
        this.profilePhoto = profilePhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only to make layout params; addView attaches when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfilePhotoBinding bind(@NonNull View rootView) {
        // Lookups run background first, then photo; if both are missing the error names
        // profileBackground, since the block exits at the first null.
        int id;
        missingId: {
            id = R.id.profileBackground;
            ImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
            if (profileBackground == null) {
                break missingId;
            }

            id = R.id.profilePhoto;
            ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoto == null) {
                break missingId;
            }

            return new FragmentProfilePhotoBinding(rootView, profileBackground, profilePhoto);
        }
        // Builds the message from the resource name of whichever id failed and throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
