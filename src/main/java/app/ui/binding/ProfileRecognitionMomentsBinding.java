package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/profile_recognition_moments, as the build generates it.
 */
public final class ProfileRecognitionMomentsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View momentsList;

    @NonNull
    public final MaterialButton viewAllButton;

    public ProfileRecognitionMomentsBinding(@NonNull View rootView, @NonNull View momentsList, @NonNull MaterialButton viewAllButton) {
        this.rootView = rootView;
        this.momentsList = momentsList;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_recognition_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRecognitionMomentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.momentsList;
            View momentsList = ViewBindings.findChildViewById(rootView, id);
            if (momentsList == null) {
                break missingId;
            }

            id = R.id.viewAllButton;
            MaterialButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            return new ProfileRecognitionMomentsBinding(rootView, momentsList, viewAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
