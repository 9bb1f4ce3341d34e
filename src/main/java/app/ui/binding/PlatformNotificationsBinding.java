/*
 * Binds the notifications layout's list, pull-to-refresh container, pagination spinner and
 * included empty-state section to typed fields. The included section gets its own nested binding,
 * so callers reach its views through emptyState rather than through fields here. inflate creates
 * the layout and delegates to bind, which needs all four ids to be present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/platform_notifications, as the build generates it.
 */
public final class PlatformNotificationsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * This field holds a nested binding rather than a View. Its root is the included view found
     * under the id emptyState.
     */
    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final ProgressBar paginationSpinner;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    public PlatformNotificationsBinding(@NonNull View rootView, @NonNull EmptyStateBinding emptyState, @NonNull ProgressBar paginationSpinner, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.paginationSpinner = paginationSpinner;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlatformNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params. Attaching happens afterwards and requires a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static PlatformNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.platform_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlatformNotificationsBinding bind(@NonNull View rootView) {
        // id records the view being searched, so a break reports the first missing one. For
        // example, if paginationSpinner is absent, pullToRefresh and recyclerView are never
        // searched.
        int id;
        missingId: {
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // The included root is handed to EmptyStateBinding.bind before the remaining ids here
            // are searched. Anything that call throws surfaces ahead of this method's own
            // missing-view check.
            EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

            id = R.id.paginationSpinner;
            ProgressBar paginationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (paginationSpinner == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The nested binding is passed in place of the raw included view, matching the field's
            // type.
            return new PlatformNotificationsBinding(rootView, binding_emptyState, paginationSpinner, pullToRefresh, recyclerView);
        }
        // This is reached only through a break. It turns the failing id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
