/*
 * Holds the three views of fragment_upcoming_celebrations: the pull-to-refresh layout, the list
 * and its empty state. inflate builds the layout, then bind looks up each child by id under the
 * root and either returns a binding holding all three or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.valbemex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_upcoming_celebrations, as the build generates it (fields named from the
 * snake_case ids that UpcomingCelebrationsFragment looks up too).
 */
public final class FragmentUpcomingCelebrationsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView upcomingCelebrations;

    @NonNull
    public final View upcomingCelebrationsEmptyState;

    /**
     * Fields are set once here and are final, so a binding always refers to the same three views.
     */
    public FragmentUpcomingCelebrationsBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView upcomingCelebrations, @NonNull View upcomingCelebrationsEmptyState) {
        this.rootView = rootView;
        this.pullToRefresh = pullToRefresh;
        this.upcomingCelebrations = upcomingCelebrations;
        this.upcomingCelebrationsEmptyState = upcomingCelebrationsEmptyState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpcomingCelebrationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpcomingCelebrationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done just after,
        // and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_upcoming_celebrations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpcomingCelebrationsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order pull_to_refresh, upcoming_celebrations, empty state; the id
        // left in the variable after a break is the first one missing.
        missingId: {
            id = R.id.pull_to_refresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.upcoming_celebrations;
            RecyclerView upcomingCelebrations = ViewBindings.findChildViewById(rootView, id);
            if (upcomingCelebrations == null) {
                break missingId;
            }

            id = R.id.upcoming_celebrations_empty_state;
            View upcomingCelebrationsEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (upcomingCelebrationsEmptyState == null) {
                break missingId;
            }

            return new FragmentUpcomingCelebrationsBinding(rootView, pullToRefresh, upcomingCelebrations, upcomingCelebrationsEmptyState);
        }
        // The message carries the full resource name of the missing id, such as
        // package:id/pull_to_refresh when the refresh layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
