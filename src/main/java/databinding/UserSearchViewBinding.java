/*
 * Exposes the nine views of the user search layout and builds them only when all are present. Both
 * inflate methods inflate the layout and forward its root to bind. bind looks up the cancel icon,
 * filter divider, filter icon, search background, search icon, input field, search container,
 * selected users view and title, in that order. It returns the binding only after every lookup
 * succeeds. The first id with no view ends the lookups and throws a NullPointerException naming
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/user_search_view, as the build generates it: the member search bar of
 * OsirisUserSearchView (a title, the query field with its search and cancel icons, a filter icon
 * with its divider, and the row of selected members).
 */
public final class UserSearchViewBinding implements ViewBinding {
    /**
     * Root passed to bind, returned by getRoot; the nine public views are found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final View filterDivider;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final View searchBackgroundView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    /**
     * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final FrameLayout searchView;

    /**
     * Typed only as View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View selectedUsersView;

    @NonNull
    public final TextView titleView;

    public UserSearchViewBinding(@NonNull View rootView, @NonNull ImageView cancelIcon, @NonNull View filterDivider, @NonNull ImageView filterIcon, @NonNull View searchBackgroundView, @NonNull ImageView searchIcon, @NonNull EditText searchInput, @NonNull FrameLayout searchView, @NonNull View selectedUsersView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cancelIcon = cancelIcon;
        this.filterDivider = filterDivider;
        this.filterIcon = filterIcon;
        this.searchBackgroundView = searchBackgroundView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchView = searchView;
        this.selectedUsersView = selectedUsersView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view as the layout root. Attaching is done on request by
        // addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.user_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSearchViewBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress; it outlives the labelled block so the error path can
        // resolve its name.
        int id;
        missingId: {
            // Lookups follow field order, so when several views are absent only the earliest one
            // in this order is reported.
            id = R.id.cancelIcon;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.filterDivider;
            View filterDivider = ViewBindings.findChildViewById(rootView, id);
            if (filterDivider == null) {
                break missingId;
            }

            id = R.id.filterIcon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.searchBackgroundView;
            View searchBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (searchBackgroundView == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchView;
            FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.selectedUsersView;
            View selectedUsersView = ViewBindings.findChildViewById(rootView, id);
            if (selectedUsersView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new UserSearchViewBinding(rootView, cancelIcon, filterDivider, filterIcon, searchBackgroundView, searchIcon, searchInput, searchView, selectedUsersView, titleView);
        }
        // If only searchInput is missing, for instance, the five earlier lookups pass and the
        // sixth breaks with searchInput's id, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
