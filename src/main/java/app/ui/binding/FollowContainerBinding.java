package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_follow_container, as the build generates it.
 */
public final class FollowContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View progressView;

    @NonNull
    public final View emptyStateText;

    @NonNull
    public final View peopleList;

    @NonNull
    public final View loader;

    @NonNull
    public final View loadingIndicatorLayout;

    @NonNull
    public final View message;

    @NonNull
    public final View osirisListOfUsersWithTwoTabsLayout;

    @NonNull
    public final View searchView;

    @NonNull
    public final View searchedUserRecycler;

    @NonNull
    public final View shadowView;

    @NonNull
    public final View latestData;

    @NonNull
    public final View usersList;

    @NonNull
    public final View usersListTabs;

    @NonNull
    public final View filterIcon;

    @NonNull
    public final View selectedUsersView;

    @NonNull
    public final View filterDivider;

    @NonNull
    public final View titleView;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View searchInput;

    public FollowContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View progressView, @NonNull View emptyStateText, @NonNull View peopleList, @NonNull View loader, @NonNull View loadingIndicatorLayout, @NonNull View message, @NonNull View osirisListOfUsersWithTwoTabsLayout, @NonNull View searchView, @NonNull View searchedUserRecycler, @NonNull View shadowView, @NonNull View latestData, @NonNull View usersList, @NonNull View usersListTabs, @NonNull View filterIcon, @NonNull View selectedUsersView, @NonNull View filterDivider, @NonNull View titleView, @NonNull ImageView cancelIcon, @NonNull ImageView searchIcon, @NonNull View searchInput) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.emptyStateText = emptyStateText;
        this.peopleList = peopleList;
        this.loader = loader;
        this.loadingIndicatorLayout = loadingIndicatorLayout;
        this.message = message;
        this.osirisListOfUsersWithTwoTabsLayout = osirisListOfUsersWithTwoTabsLayout;
        this.searchView = searchView;
        this.searchedUserRecycler = searchedUserRecycler;
        this.shadowView = shadowView;
        this.latestData = latestData;
        this.usersList = usersList;
        this.usersListTabs = usersListTabs;
        this.filterIcon = filterIcon;
        this.selectedUsersView = selectedUsersView;
        this.filterDivider = filterDivider;
        this.titleView = titleView;
        this.cancelIcon = cancelIcon;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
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
        View root = inflater.inflate(R.layout.fragment_follow_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.emptyStateText;
            View emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = R.id.peopleList;
            View peopleList = ViewBindings.findChildViewById(rootView, id);
            if (peopleList == null) {
                break missingId;
            }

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
            View message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.osirisListOfUsersWithTwoTabsLayout;
            View osirisListOfUsersWithTwoTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (osirisListOfUsersWithTwoTabsLayout == null) {
                break missingId;
            }

            id = R.id.searchView;
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.searchedUserRecycler;
            View searchedUserRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchedUserRecycler == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.latestData;
            View latestData = ViewBindings.findChildViewById(rootView, id);
            if (latestData == null) {
                break missingId;
            }

            id = R.id.usersList;
            View usersList = ViewBindings.findChildViewById(rootView, id);
            if (usersList == null) {
                break missingId;
            }

            id = R.id.usersListTabs;
            View usersListTabs = ViewBindings.findChildViewById(rootView, id);
            if (usersListTabs == null) {
                break missingId;
            }

            id = R.id.filterIcon;
            View filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.selectedUsersView;
            View selectedUsersView = ViewBindings.findChildViewById(rootView, id);
            if (selectedUsersView == null) {
                break missingId;
            }

            id = R.id.filterDivider;
            View filterDivider = ViewBindings.findChildViewById(rootView, id);
            if (filterDivider == null) {
                break missingId;
            }

            id = R.id.titleView;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.cancelIcon;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            View searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            return new FollowContainerBinding((ConstraintLayout) rootView, progressView, emptyStateText, peopleList, loader, loadingIndicatorLayout, message, osirisListOfUsersWithTwoTabsLayout, searchView, searchedUserRecycler, shadowView, latestData, usersList, usersListTabs, filterIcon, selectedUsersView, filterDivider, titleView, cancelIcon, searchIcon, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
