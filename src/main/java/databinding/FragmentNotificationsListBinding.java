/*
 * Holds the notifications list screen: a pull-to-refresh container, the list, status and dim
 * overlays, a mark-as-read control, a pagination spinner, and two sub-layouts. The shimmer
 * placeholder and the empty view are kept as nested bindings. bind walks the ids in field order
 * and wraps each sub-layout only after its view is found. It builds the binding only when all
 * eight children exist, and otherwise throws naming the first one missing.
 */
package databinding;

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
 * View binding of layout/fragment_notifications_list, as the build generates it.
 */
public final class FragmentNotificationsListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView notificationsListRecyclerView;

    @NonNull
    public final View notificationUpdateStatusNotification;

    @NonNull
    public final View notificationMainDimView;

    @NonNull
    public final View btnMarkAsRead;

    /**
     * A nested binding for the shimmer placeholder layout, created from the view found under
     * R.id.shimmerContainerLayout.
     */
    @NonNull
    public final ShimmerNotificationsListBinding shimmerContainerLayout;

    @NonNull
    public final ProgressBar notificationsPaginationLoadingSpinner;

    /**
     * A nested binding for the empty-state layout, created from the view found under
     * R.id.emptyView.
     */
    @NonNull
    public final NotificationsEmptyViewBinding emptyView;

    /**
     * The constructor takes its arguments in field order. Both nested bindings must already be
     * built, since it only stores what it is given.
     */
    public FragmentNotificationsListBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView notificationsListRecyclerView, @NonNull View notificationUpdateStatusNotification, @NonNull View notificationMainDimView, @NonNull View btnMarkAsRead, @NonNull ShimmerNotificationsListBinding shimmerContainerLayout, @NonNull ProgressBar notificationsPaginationLoadingSpinner, @NonNull NotificationsEmptyViewBinding emptyView) {
        this.rootView = rootView;
        this.pullToRefresh = pullToRefresh;
        this.notificationsListRecyclerView = notificationsListRecyclerView;
        this.notificationUpdateStatusNotification = notificationUpdateStatusNotification;
        this.notificationMainDimView = notificationMainDimView;
        this.btnMarkAsRead = btnMarkAsRead;
        this.shimmerContainerLayout = shimmerContainerLayout;
        this.notificationsPaginationLoadingSpinner = notificationsPaginationLoadingSpinner;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so the root gets parent-based
        // layout params. It is added below only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching. A break therefore carries out the id of the first
        // absent view, and the remaining lookups and nested binds are skipped.
        missingId: {
            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.notificationsListRecyclerView;
            RecyclerView notificationsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListRecyclerView == null) {
                break missingId;
            }

            id = R.id.notificationUpdateStatusNotification;
            View notificationUpdateStatusNotification = ViewBindings.findChildViewById(rootView, id);
            if (notificationUpdateStatusNotification == null) {
                break missingId;
            }

            id = R.id.notificationMainDimView;
            View notificationMainDimView = ViewBindings.findChildViewById(rootView, id);
            if (notificationMainDimView == null) {
                break missingId;
            }

            id = R.id.btnMarkAsRead;
            View btnMarkAsRead = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkAsRead == null) {
                break missingId;
            }

            // The shimmer view is checked for presence in this layout before it is passed on. A
            // missing shimmer view is reported here under R.id.shimmerContainerLayout rather than
            // from inside the nested binding.
            id = R.id.shimmerContainerLayout;
            View shimmerContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainerLayout == null) {
                break missingId;
            }
            // ShimmerNotificationsListBinding.bind receives the found view as its own root, so its
            // lookups search beneath that view and not beneath this layout's root.
            ShimmerNotificationsListBinding binding_shimmerContainerLayout = ShimmerNotificationsListBinding.bind(shimmerContainerLayout);

            // The spinner is typed as ProgressBar. The generic find call casts its result to the
            // declared type, so the view under this id must be a ProgressBar.
            id = R.id.notificationsPaginationLoadingSpinner;
            ProgressBar notificationsPaginationLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (notificationsPaginationLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The empty view goes through the same pattern as the shimmer: it is found here first
            // and then given to NotificationsEmptyViewBinding.bind as its root.
            NotificationsEmptyViewBinding binding_emptyView = NotificationsEmptyViewBinding.bind(emptyView);

            // Here the nested bindings, not the raw views, fill the shimmerContainerLayout and
            // emptyView slots.
            return new FragmentNotificationsListBinding(rootView, pullToRefresh, notificationsListRecyclerView, notificationUpdateStatusNotification, notificationMainDimView, btnMarkAsRead, binding_shimmerContainerLayout, notificationsPaginationLoadingSpinner, binding_emptyView);
        }
        // Only a break reaches this point. For example, if only btnMarkAsRead is absent, id is
        // R.id.btnMarkAsRead and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
