/*
 * Holds typed references to the views of one inflated follow-container layout. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * id in a fixed order, stops at the first one absent, and calls the constructor only once all are
 * found. The constructor stores those views, then looks up three more ids that may be absent and
 * keeps them as null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import com.valbemex.client.osiris.uicomponents.OsirisUserSearchView;

/**
 * View binding of layout/fragment_follow_container, as the build generates it.
 * FollowContainerFragment builds it by its constructor; FollowListStateHandler reads the
 * progress, empty-state and list views, which the constructor looks up in the root.
 */
public final class FollowContainerBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, so bind fails with ClassCastException if the layout's
     * top view is not a ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View loader;

    @NonNull
    public final View loadingIndicatorLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout;

    @NonNull
    public final OsirisUserSearchView searchView;

    @NonNull
    public final RecyclerView searchedUserRecycler;

    @NonNull
    public final View shadowView;

    /**
     * bind never checks the three nullable fields; each is null when no view below the root
     * carries its id, so readers must test before use.
     */
    @Nullable
    public final View progressView;

    @Nullable
    public final TextView emptyStateText;

    @Nullable
    public final View peopleList;

    /**
     * The eight passed views are stored as given; only the three optional views are found here, by
     * searching below rootView.
     */
    public FollowContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View loader, @NonNull View loadingIndicatorLayout, @NonNull TextView message, @NonNull OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout, @NonNull OsirisUserSearchView searchView, @NonNull RecyclerView searchedUserRecycler, @NonNull View shadowView) {
        this.rootView = rootView;
        this.loader = loader;
        this.loadingIndicatorLayout = loadingIndicatorLayout;
        this.message = message;
        this.osirisListOfUsersWithTwoTabsLayout = osirisListOfUsersWithTwoTabsLayout;
        this.searchView = searchView;
        this.searchedUserRecycler = searchedUserRecycler;
        this.shadowView = shadowView;
        // findChildViewById searches the root's descendants and skips the root view itself; these
        // lookups run after the required fields are set and cannot make construction fail.
        this.progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
        this.emptyStateText = ViewBindings.findChildViewById(rootView, R.id.emptyStateText);
        this.peopleList = ViewBindings.findChildViewById(rootView, R.id.peopleList);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type without adding the view; the explicit addView below does the attaching.
        // With attachToParent true, parent must be non-null; the one-argument overload passes null
        // and false.
        View root = inflater.inflate(R.layout.fragment_follow_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowContainerBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the first missing
        // view. For example, if loader and loadingIndicatorLayout are found but message is not, id
        // is R.id.message and later views are never searched.
        int id;
        missingId: {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.loadingIndicatorLayout;
            View loadingIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorLayout == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.osirisListOfUsersWithTwoTabsLayout;
            OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (osirisListOfUsersWithTwoTabsLayout == null) {
                break missingId;
            }
            id = R.id.searchView;
            OsirisUserSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.searchedUserRecycler;
            RecyclerView searchedUserRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchedUserRecycler == null) {
                break missingId;
            }
            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }
            return new FollowContainerBinding((ConstraintLayout) rootView, loader, loadingIndicatorLayout, message, osirisListOfUsersWithTwoTabsLayout, searchView, searchedUserRecycler, shadowView);
        }
        // Reached only through a break; getResourceName turns the integer id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
