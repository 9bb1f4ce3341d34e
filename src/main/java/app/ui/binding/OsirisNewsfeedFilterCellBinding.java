/*
 * Exposes the filter cell layout's title text and nested RecyclerView as typed, non-null fields.
 * The binding comes from inflate, which creates the layout, or from bind on an already inflated
 * root; bind requires both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_filter_item_cell, as the build generates it.
 */
public final class OsirisNewsfeedFilterCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView filterRecyclerView;

    public OsirisNewsfeedFilterCellBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull RecyclerView filterRecyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.filterRecyclerView = filterRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisNewsfeedFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisNewsfeedFilterCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here and attachment is done below. A non-null parent
        // is therefore required when attachToParent is true.
        View root = inflater.inflate(R.layout.osiris_filter_item_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisNewsfeedFilterCellBinding bind(@NonNull View rootView) {
        // titleView is searched before filterRecyclerView. If both are absent, the exception names
        // titleView and the list is never looked up.
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.filterRecyclerView;
            RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            return new OsirisNewsfeedFilterCellBinding(rootView, titleView, filterRecyclerView);
        }
        // This is reached only by a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
