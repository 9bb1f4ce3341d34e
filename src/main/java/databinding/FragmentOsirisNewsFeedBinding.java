/*
 * Holds the news feed screen: pull-to-refresh, the feed list, a filter cell, a pagination spinner,
 * boost progress and animation views, a dim overlay, a comment component and a compose view. The
 * two inflate overloads create the root and delegate to bind. bind resolves all nine children by
 * id in field order. Any miss stops the lookups and raises a NullPointerException naming that id,
 * so a binding never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_osiris_news_feed, as the build generates it.
 */
public final class FragmentOsirisNewsFeedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * This is typed only as View, so callers must cast it themselves to reach any list-specific
     * API.
     */
    @NonNull
    public final View osirisNewsFeedRecyclerView;

    @NonNull
    public final View osirisNewsfeedFilterCell;

    @NonNull
    public final View osirisNewsFeedPaginationLoadingSpinner;

    @NonNull
    public final View boostProgress;

    @NonNull
    public final View newsFeedDimView;

    @NonNull
    public final View commentComponentView;

    /**
     * The one field besides pullToRefresh with a specific widget type. The lookup for
     * R.id.osirisBoostAnimation casts its result to LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView osirisBoostAnimation;

    @NonNull
    public final View composeView;

    /**
     * Arguments follow field order, and the constructor copies them without checks, so bind is the
     * path that guarantees they are non-null.
     */
    public FragmentOsirisNewsFeedBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull View osirisNewsFeedRecyclerView, @NonNull View osirisNewsfeedFilterCell, @NonNull View osirisNewsFeedPaginationLoadingSpinner, @NonNull View boostProgress, @NonNull View newsFeedDimView, @NonNull View commentComponentView, @NonNull LottieAnimationView osirisBoostAnimation, @NonNull View composeView) {
        this.rootView = rootView;
        this.pullToRefresh = pullToRefresh;
        this.osirisNewsFeedRecyclerView = osirisNewsFeedRecyclerView;
        this.osirisNewsfeedFilterCell = osirisNewsfeedFilterCell;
        this.osirisNewsFeedPaginationLoadingSpinner = osirisNewsFeedPaginationLoadingSpinner;
        this.boostProgress = boostProgress;
        this.newsFeedDimView = newsFeedDimView;
        this.commentComponentView = commentComponentView;
        this.osirisBoostAnimation = osirisBoostAnimation;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOsirisNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOsirisNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root parent-derived layout params.
        // The root is added to parent only when the flag asks for it, and that requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_osiris_news_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOsirisNewsFeedBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each search, so when a break exits the block it still identifies
        // the child that was not found. Later children are never searched.
        missingId: {
            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.osirisNewsFeedRecyclerView;
            View osirisNewsFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (osirisNewsFeedRecyclerView == null) {
                break missingId;
            }

            id = R.id.osirisNewsfeedFilterCell;
            View osirisNewsfeedFilterCell = ViewBindings.findChildViewById(rootView, id);
            if (osirisNewsfeedFilterCell == null) {
                break missingId;
            }

            id = R.id.osirisNewsFeedPaginationLoadingSpinner;
            View osirisNewsFeedPaginationLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (osirisNewsFeedPaginationLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.boostProgress;
            View boostProgress = ViewBindings.findChildViewById(rootView, id);
            if (boostProgress == null) {
                break missingId;
            }

            id = R.id.newsFeedDimView;
            View newsFeedDimView = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedDimView == null) {
                break missingId;
            }

            id = R.id.commentComponentView;
            View commentComponentView = ViewBindings.findChildViewById(rootView, id);
            if (commentComponentView == null) {
                break missingId;
            }

            id = R.id.osirisBoostAnimation;
            LottieAnimationView osirisBoostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (osirisBoostAnimation == null) {
                break missingId;
            }

            // composeView is the last child checked. If every other view is present and this one
            // is not, the message names R.id.composeView.
            id = R.id.composeView;
            View composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root passed in is stored unchanged
            // as the binding's root.
            return new FragmentOsirisNewsFeedBinding(rootView, pullToRefresh, osirisNewsFeedRecyclerView, osirisNewsfeedFilterCell, osirisNewsFeedPaginationLoadingSpinner, boostProgress, newsFeedDimView, commentComponentView, osirisBoostAnimation, composeView);
        }
        // For example, a layout lacking newsFeedDimView breaks out with id set to
        // R.id.newsFeedDimView. getResourceName turns that id into the name appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
