/*
 * Inflates the social count layout and wraps its root, which is itself the two-tab users view,
 * storing that one view in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;

public final class ListOfUsersTwoTabsBinding implements ViewBinding {
    public final OsirisListOfUsersWithTwoTabsLayout rootView;
    public final OsirisListOfUsersWithTwoTabsLayout root;

    public ListOfUsersTwoTabsBinding(OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout, OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout2) {
        this.rootView = osirisListOfUsersWithTwoTabsLayout;
        this.root = osirisListOfUsersWithTwoTabsLayout2;
    }

    /**
     * Inflates layout/osiris_social_count_layout, whose root is the two-tab users view (the social
     * count sheet's inflate).
     */
    public static ListOfUsersTwoTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterward keeps the inflated
        // root as the return value. Passing true to inflate would return the parent instead.
        View root = inflater.inflate(R.layout.osiris_social_count_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        OsirisListOfUsersWithTwoTabsLayout layout = (OsirisListOfUsersWithTwoTabsLayout) root;
        return new ListOfUsersTwoTabsBinding(layout, layout);
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
