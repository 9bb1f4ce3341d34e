/*
 * Holds a screen with a pager, a tab strip and a header row. bind finds the three children by id
 * in order and throws naming the first missing one. The constructor stores the pager and tabs
 * twice: once under their layout names and once under the usersList and usersListTabs aliases.
 * Both names of each pair refer to the same view object, so changes made through one name show
 * through the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.R;

/**
 * View binding of layout/list_of_users_with_two_tabs, as the build generates it.
 */
public final class ListOfUsersWithTwoTabsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    /** The header row above the tabs. */
    @NonNull
    public final View latestData;

    /** viewPager and tabLayout, under the names the follow screen hides them by while it searches. */
    @NonNull
    public final ViewPager2 usersList;

    @NonNull
    public final TabLayout usersListTabs;

    /**
     * Only three views are taken as arguments. The alias fields are filled from the same viewPager
     * and tabLayout arguments rather than from separate lookups.
     */
    public ListOfUsersWithTwoTabsBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull View latestData) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.latestData = latestData;
        // Assigning the alias from the same reference means hiding or showing usersList acts on
        // viewPager itself, and likewise for usersListTabs and tabLayout.
        this.usersList = viewPager;
        this.usersListTabs = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListOfUsersWithTwoTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOfUsersWithTwoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that parent only supplies layout params. It is added
        // below only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.list_of_users_with_two_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListOfUsersWithTwoTabsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing child. For example,
        // if the tabs exist but latestData does not, id is R.id.latestData.
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.latestData;
            View latestData = ViewBindings.findChildViewById(rootView, id);
            if (latestData == null) {
                break missingId;
            }

            // All three lookups succeeded. The constructor derives the two aliases from these
            // views itself.
            return new ListOfUsersWithTwoTabsBinding(rootView, viewPager, tabLayout, latestData);
        }
        // The failed id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
