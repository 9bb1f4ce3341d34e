/*
 * Inflates or binds layout/event_report and holds its root with the progress bar and the report
 * input. Both inflate overloads end in bind, which requires both child views or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/event_report, as the build generates it.
 */
public final class EventReportBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain View, so callers cast it to use anything beyond View.
     */
    @NonNull
    public final View progressBar;

    @NonNull
    public final View reportInput;

    public EventReportBinding(@NonNull View rootView, @NonNull View progressBar, @NonNull View reportInput) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.reportInput = reportInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EventReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards, because inflating with
        // attachToRoot true would return parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.event_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventReportBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, progressBar then reportInput. The first one that fails
        // breaks out with id holding its ID, so the exception names only that view.
        missingId: {
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reportInput;
            View reportInput = ViewBindings.findChildViewById(rootView, id);
            if (reportInput == null) {
                break missingId;
            }

            return new EventReportBinding(rootView, progressBar, reportInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
