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
 * View binding of layout/recognition_image_view, as the build generates it.
 */
public final class RecognitionImageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View gifSelectionCell;

    @NonNull
    public final View bottomSheet;

    @NonNull
    public final View standardBottomSheet;

    @NonNull
    public final View defaultImageCell;

    @NonNull
    public final View uploadImageCell;

    @NonNull
    public final View imageSelect;

    @NonNull
    public final View userDetailView;

    public RecognitionImageViewBinding(@NonNull View rootView, @NonNull View loadingView, @NonNull View gifSelectionCell, @NonNull View bottomSheet, @NonNull View standardBottomSheet, @NonNull View defaultImageCell, @NonNull View uploadImageCell, @NonNull View imageSelect, @NonNull View userDetailView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.gifSelectionCell = gifSelectionCell;
        this.bottomSheet = bottomSheet;
        this.standardBottomSheet = standardBottomSheet;
        this.defaultImageCell = defaultImageCell;
        this.uploadImageCell = uploadImageCell;
        this.imageSelect = imageSelect;
        this.userDetailView = userDetailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recognition_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.gifSelectionCell;
            View gifSelectionCell = ViewBindings.findChildViewById(rootView, id);
            if (gifSelectionCell == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.standardBottomSheet;
            View standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.defaultImageCell;
            View defaultImageCell = ViewBindings.findChildViewById(rootView, id);
            if (defaultImageCell == null) {
                break missingId;
            }

            id = R.id.uploadImageCell;
            View uploadImageCell = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageCell == null) {
                break missingId;
            }

            id = R.id.imageSelect;
            View imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.userDetailView;
            View userDetailView = ViewBindings.findChildViewById(rootView, id);
            if (userDetailView == null) {
                break missingId;
            }

            return new RecognitionImageViewBinding(rootView, loadingView, gifSelectionCell, bottomSheet, standardBottomSheet, defaultImageCell, uploadImageCell, imageSelect, userDetailView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
