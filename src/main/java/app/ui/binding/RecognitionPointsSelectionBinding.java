package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/recognition_points_selection, as the build generates it.
 */
public final class RecognitionPointsSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView pointsEachText;

    @NonNull
    public final MaterialTextView crossRegionPointsText;

    @NonNull
    public final TextView recipientsPointsText;

    @NonNull
    public final View selectionButton;

    public RecognitionPointsSelectionBinding(@NonNull View rootView, @NonNull TextView pointsEachText, @NonNull MaterialTextView crossRegionPointsText, @NonNull TextView recipientsPointsText, @NonNull View selectionButton) {
        this.rootView = rootView;
        this.pointsEachText = pointsEachText;
        this.crossRegionPointsText = crossRegionPointsText;
        this.recipientsPointsText = recipientsPointsText;
        this.selectionButton = selectionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionPointsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionPointsSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recognition_points_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionPointsSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pointsEachText;
            TextView pointsEachText = ViewBindings.findChildViewById(rootView, id);
            if (pointsEachText == null) {
                break missingId;
            }

            id = R.id.crossRegionPointsText;
            MaterialTextView crossRegionPointsText = ViewBindings.findChildViewById(rootView, id);
            if (crossRegionPointsText == null) {
                break missingId;
            }

            id = R.id.recipientsPointsText;
            TextView recipientsPointsText = ViewBindings.findChildViewById(rootView, id);
            if (recipientsPointsText == null) {
                break missingId;
            }

            id = R.id.selectionButton;
            View selectionButton = ViewBindings.findChildViewById(rootView, id);
            if (selectionButton == null) {
                break missingId;
            }

            return new RecognitionPointsSelectionBinding(rootView, pointsEachText, crossRegionPointsText, recipientsPointsText, selectionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
