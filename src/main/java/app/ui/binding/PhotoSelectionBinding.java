/*
 * Binds the photo selection layout, whose root must be a ConstraintLayout, exposing two text
 * options and returning the root with its concrete type. inflate creates the layout and calls
 * bind, which finds both options before casting the root.
 */
package app.ui.binding;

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

/**
 * View binding of layout/photo_selection_dialog, as the build generates it; a sheet's content
 * (ViewBinding), as the bottom sheet hands it to its binder.
 */
public final class PhotoSelectionBinding implements ViewBinding {
    /**
     * The root is stored as ConstraintLayout rather than View so that getRoot can return the
     * narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView takePhoto;

    @NonNull
    public final TextView takePhotoFromCamera;

    public PhotoSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView takePhoto, @NonNull TextView takePhotoFromCamera) {
        this.rootView = rootView;
        this.takePhoto = takePhoto;
        this.takePhotoFromCamera = takePhotoFromCamera;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, and attaching is done below. A null parent with
     * attachToParent set to true throws NullPointerException.
     */
    @NonNull
    public static PhotoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoSelectionBinding bind(@NonNull View rootView) {
        // takePhoto is searched first. If it is absent, the message names it and
        // takePhotoFromCamera is not looked up.
        int id;
        missingId: {
            id = R.id.takePhoto;
            TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.takePhotoFromCamera;
            TextView takePhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoFromCamera == null) {
                break missingId;
            }

            // The cast succeeds only if rootView is a ConstraintLayout, and it is reached only
            // after both child lookups pass. Any other root makes bind throw ClassCastException
            // instead of the missing-view exception.
            return new PhotoSelectionBinding((ConstraintLayout) rootView, takePhoto, takePhotoFromCamera);
        }
        // This is reached only by a break. It converts id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
