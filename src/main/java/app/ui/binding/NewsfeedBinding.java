/*
 * Binds the newsfeed screen: two recycler views, a swipe-to-refresh layout, a filter cell, a boost
 * animation, a Compose host and several plain views for placeholder, container, loading, review
 * and comment bar areas. bind requires all eleven children and stops at the first missing one,
 * reporting its ID. The inflate overloads feed bind, so a binding always has every field set.
 * Several fields are typed only as View, which leaves their concrete layout types free to change
 * without touching this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell;

/**
 * View binding of layout/newsfeed, as the build generates it.
 */
public final class NewsfeedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * newsfeedRecyclerView and recyclerView come from two different IDs and are separate widgets.
     * Code must pick the field whose ID matches the list it means to drive.
     */
    @NonNull
    public final RecyclerView newsfeedRecyclerView;

    /**
     * Typed as View, so any widget under this ID satisfies bind; only its presence is checked. The
     * same applies to container, loadingView, reviewContainer and commentBar.
     */
    @NonNull
    public final View placeholder;

    @NonNull
    public final LottieAnimationView boostAnimation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final OsirisNewsfeedFilterCell filterCell;

    @NonNull
    public final View container;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View reviewContainer;

    @NonNull
    public final View commentBar;

    @NonNull
    public final ComposeView composeView;

    /**
     * Every argument is positional. The two RecyclerView parameters and the five View parameters
     * share types, so swapped arguments compile without error; bind passes them in declaration
     * order.
     */
    public NewsfeedBinding(@NonNull View rootView, @NonNull RecyclerView newsfeedRecyclerView, @NonNull View placeholder, @NonNull LottieAnimationView boostAnimation, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull OsirisNewsfeedFilterCell filterCell, @NonNull View container, @NonNull View loadingView, @NonNull View reviewContainer, @NonNull View commentBar, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.newsfeedRecyclerView = newsfeedRecyclerView;
        this.placeholder = placeholder;
        this.boostAnimation = boostAnimation;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.filterCell = filterCell;
        this.container = container;
        this.loadingView = loadingView;
        this.reviewContainer = reviewContainer;
        this.commentBar = commentBar;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params; attaching happens only through
        // the later addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.newsfeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsfeedBinding bind(@NonNull View rootView) {
        // Checks run in the order the fields are declared. If loadingView and commentBar are both
        // absent, the exception names loadingView, the earlier of the two.
        int id;
        missingId: {
            id = R.id.newsfeedRecyclerView;
            RecyclerView newsfeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (newsfeedRecyclerView == null) {
                break missingId;
            }

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.boostAnimation;
            LottieAnimationView boostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (boostAnimation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.filterCell;
            OsirisNewsfeedFilterCell filterCell = ViewBindings.findChildViewById(rootView, id);
            if (filterCell == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.reviewContainer;
            View reviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewContainer == null) {
                break missingId;
            }

            id = R.id.commentBar;
            View commentBar = ViewBindings.findChildViewById(rootView, id);
            if (commentBar == null) {
                break missingId;
            }

            // composeView is checked last, so the binding is built only after every other view has
            // also been found.
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new NewsfeedBinding(rootView, newsfeedRecyclerView, placeholder, boostAnimation, recyclerView, swipeRefresh, filterCell, container, loadingView, reviewContainer, commentBar, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
