/*
 * Binds the progress indicator layout's position text, caption text and ProgressBar to typed
 * fields. inflate creates the layout and defers to bind, which requires all three views and throws
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/progress_indicator_view, as the build generates it.
 */
public final class OsirisProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView recognitionProgressPosition;

    @NonNull
    public final TextView recognitionLabel;

    /**
     * bind casts the view found under recognitionProgress to ProgressBar. A different widget under
     * that id makes bind throw ClassCastException.
     */
    @NonNull
    public final ProgressBar recognitionProgress;

    public OsirisProgressBinding(@NonNull View rootView, @NonNull TextView recognitionProgressPosition, @NonNull TextView recognitionLabel, @NonNull ProgressBar recognitionProgress) {
        this.rootView = rootView;
        this.recognitionProgressPosition = recognitionProgressPosition;
        this.recognitionLabel = recognitionLabel;
        this.recognitionProgress = recognitionProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, and attaching is done below. attachToParent set to true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static OsirisProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_indicator_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisProgressBinding bind(@NonNull View rootView) {
        // The lookups run position, then label, then progress. For example, if the layout lacks
        // recognitionLabel, the search stops with id set to it, recognitionProgress is never
        // searched, and the message names recognitionLabel.
        int id;
        missingId: {
            id = R.id.recognitionProgressPosition;
            TextView recognitionProgressPosition = ViewBindings.findChildViewById(rootView, id);
            if (recognitionProgressPosition == null) {
                break missingId;
            }

            id = R.id.recognitionLabel;
            TextView recognitionLabel = ViewBindings.findChildViewById(rootView, id);
            if (recognitionLabel == null) {
                break missingId;
            }

            id = R.id.recognitionProgress;
            ProgressBar recognitionProgress = ViewBindings.findChildViewById(rootView, id);
            if (recognitionProgress == null) {
                break missingId;
            }

            return new OsirisProgressBinding(rootView, recognitionProgressPosition, recognitionLabel, recognitionProgress);
        }
        // This is reached only by a break. It maps the failing id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
