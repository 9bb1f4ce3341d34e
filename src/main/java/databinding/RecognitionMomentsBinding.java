/*
 * Wraps the recognition moments layout, a list of moments and a view-more button. Both inflate
 * methods inflate the layout and hand the root to bind. bind finds the two views beneath the root
 * and builds the binding only when both exist, and otherwise throws with the id of the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/profile_recognition_moments_view, as the build generates it.
 */
public final class RecognitionMomentsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recognitionMomentsRecyclerView;

    @NonNull
    public final MaterialButton recognitionViewMore;

    public RecognitionMomentsBinding(@NonNull View rootView, @NonNull RecyclerView recognitionMomentsRecyclerView, @NonNull MaterialButton recognitionViewMore) {
        this.rootView = rootView;
        this.recognitionMomentsRecyclerView = recognitionMomentsRecyclerView;
        this.recognitionViewMore = recognitionViewMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the layout root as the return value. Attaching is done by addView below and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_recognition_moments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionMomentsBinding bind(@NonNull View rootView) {
        // The id of the current lookup, which the error path turns into a resource name.
        int id;
        missingId: {
            id = R.id.recognitionMomentsRecyclerView;
            RecyclerView recognitionMomentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recognitionMomentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.recognitionViewMore;
            MaterialButton recognitionViewMore = ViewBindings.findChildViewById(rootView, id);
            if (recognitionViewMore == null) {
                break missingId;
            }

            // Both views were found, so neither constructor argument is null.
            return new RecognitionMomentsBinding(rootView, recognitionMomentsRecyclerView, recognitionViewMore);
        }
        // With the list present but the button absent, the second lookup breaks and
        // recognitionViewMore is the id reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
