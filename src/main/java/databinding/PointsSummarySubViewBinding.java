/*
 * Binds the layout of one points summary entry: an icon, a title, the points value and a
 * pending-points label. Inflating through either inflate method creates the layout and passes its
 * root to bind. bind resolves all four views beneath the root in field order and only then
 * constructs the binding. A missing view ends the search at once and raises an exception naming
 * its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

/**
 * View binding of layout/points_tray_sub_view, as the build generates it.
 */
public final class PointsSummarySubViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView pendingPointLabel;

    /**
     * Typed as the app's TintColourImageView, so the view in the layout with this id must be of
     * that class or the assignment in bind fails.
     */
    @NonNull
    public final TintColourImageView pointsImageView;

    @NonNull
    public final MaterialTextView pointsTitle;

    @NonNull
    public final MaterialTextView pointsValue;

    public PointsSummarySubViewBinding(@NonNull View rootView, @NonNull MaterialTextView pendingPointLabel, @NonNull TintColourImageView pointsImageView, @NonNull MaterialTextView pointsTitle, @NonNull MaterialTextView pointsValue) {
        this.rootView = rootView;
        this.pendingPointLabel = pendingPointLabel;
        this.pointsImageView = pointsImageView;
        this.pointsTitle = pointsTitle;
        this.pointsValue = pointsValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsSummarySubViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent; the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsSummarySubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's own root comes back. The explicit addView
        // attaches it when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.points_tray_sub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsSummarySubViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error message after a break names the
        // right view.
        int id;
        missingId: {
            id = R.id.pendingPointLabel;
            MaterialTextView pendingPointLabel = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointLabel == null) {
                break missingId;
            }

            id = R.id.pointsImageView;
            // The result is cast to TintColourImageView on assignment. A plain image view with
            // this id would throw a ClassCastException, not take the null path.
            TintColourImageView pointsImageView = ViewBindings.findChildViewById(rootView, id);
            if (pointsImageView == null) {
                break missingId;
            }

            id = R.id.pointsTitle;
            MaterialTextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (pointsTitle == null) {
                break missingId;
            }

            id = R.id.pointsValue;
            MaterialTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            return new PointsSummarySubViewBinding(rootView, pendingPointLabel, pointsImageView, pointsTitle, pointsValue);
        }
        // Reached only through a break. If pointsTitle is missing, for example, the first two
        // lookups succeed and pointsTitle's resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
