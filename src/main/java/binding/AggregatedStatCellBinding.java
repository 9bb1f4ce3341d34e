/*
 * Holds the views of one aggregate statistics cell: inflate builds the layout and passes its root
 * to bind, which finds the nine child views by id and wraps them with the root in an instance.
 * Callers either inflate a fresh cell or bind a root they already hold, then read the public
 * fields directly. No field changes after construction, and none is null on the bind path, because
 * bind throws before building an instance if any view is absent.
 */
package binding;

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
 * View binding of layout/aggregate_stat_cell, as the build generates it.
 */
public final class AggregatedStatCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView monthFilter;

    @NonNull
    public final MaterialTextView statTitle;

    @NonNull
    public final TextView sentRecognitionCount;

    @NonNull
    public final TextView sentRecognitionIndex;

    @NonNull
    public final TextView receivedRecognitionCount;

    @NonNull
    public final TextView receivedRecognitionIndex;

    @NonNull
    public final TextView teamSize;

    @NonNull
    public final TextView budgetUtilization;

    @NonNull
    public final TextView lastUpdatedDate;

    /**
     * Stores the views as given without checking them; only bind guarantees that each one was
     * found under the root.
     */
    public AggregatedStatCellBinding(@NonNull View rootView, @NonNull MaterialTextView monthFilter, @NonNull MaterialTextView statTitle, @NonNull TextView sentRecognitionCount, @NonNull TextView sentRecognitionIndex, @NonNull TextView receivedRecognitionCount, @NonNull TextView receivedRecognitionIndex, @NonNull TextView teamSize, @NonNull TextView budgetUtilization, @NonNull TextView lastUpdatedDate) {
        this.rootView = rootView;
        this.monthFilter = monthFilter;
        this.statTitle = statTitle;
        this.sentRecognitionCount = sentRecognitionCount;
        this.sentRecognitionIndex = sentRecognitionIndex;
        this.receivedRecognitionCount = receivedRecognitionCount;
        this.receivedRecognitionIndex = receivedRecognitionIndex;
        this.teamSize = teamSize;
        this.budgetUtilization = budgetUtilization;
        this.lastUpdatedDate = lastUpdatedDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AggregatedStatCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to resolve the root's layout attributes
        // against, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AggregatedStatCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off and adding afterwards lets the parent supply layout params
        // while root stays the inflated view rather than the parent; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.aggregate_stat_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AggregatedStatCellBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error after the block can name the one
        // view that was missing.
        int id;
        // Any lookup that finds nothing breaks out of this block; the return inside runs only when
        // all nine are found, so the code after the block is reached only on failure.
        missingId: {
            id = R.id.monthFilter;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // no view carries the id.
            MaterialTextView monthFilter = ViewBindings.findChildViewById(rootView, id);
            if (monthFilter == null) {
                break missingId;
            }

            id = R.id.statTitle;
            MaterialTextView statTitle = ViewBindings.findChildViewById(rootView, id);
            if (statTitle == null) {
                break missingId;
            }

            id = R.id.sentRecognitionCount;
            TextView sentRecognitionCount = ViewBindings.findChildViewById(rootView, id);
            if (sentRecognitionCount == null) {
                break missingId;
            }

            id = R.id.sentRecognitionIndex;
            TextView sentRecognitionIndex = ViewBindings.findChildViewById(rootView, id);
            if (sentRecognitionIndex == null) {
                break missingId;
            }

            id = R.id.receivedRecognitionCount;
            TextView receivedRecognitionCount = ViewBindings.findChildViewById(rootView, id);
            if (receivedRecognitionCount == null) {
                break missingId;
            }

            id = R.id.receivedRecognitionIndex;
            TextView receivedRecognitionIndex = ViewBindings.findChildViewById(rootView, id);
            if (receivedRecognitionIndex == null) {
                break missingId;
            }

            id = R.id.teamSize;
            TextView teamSize = ViewBindings.findChildViewById(rootView, id);
            if (teamSize == null) {
                break missingId;
            }

            id = R.id.budgetUtilization;
            TextView budgetUtilization = ViewBindings.findChildViewById(rootView, id);
            if (budgetUtilization == null) {
                break missingId;
            }

            id = R.id.lastUpdatedDate;
            TextView lastUpdatedDate = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdatedDate == null) {
                break missingId;
            }

            return new AggregatedStatCellBinding(rootView, monthFilter, statTitle, sentRecognitionCount, sentRecognitionIndex, receivedRecognitionCount, receivedRecognitionIndex, teamSize, budgetUtilization, lastUpdatedDate);
        }
        // If teamSize is the first view not found, id still holds its id, later views are never
        // looked up, and the message ends with a resource name of the form package:id/teamSize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
