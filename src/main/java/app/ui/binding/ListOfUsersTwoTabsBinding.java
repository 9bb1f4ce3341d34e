package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;

/**
 * Binding whose root is the two-tab users view. rootView and root come from separate arguments,
 * and getRoot returns only rootView.
 */
public final class ListOfUsersTwoTabsBinding implements core.HasRootView {
    public final OsirisListOfUsersWithTwoTabsLayout rootView;
    public final OsirisListOfUsersWithTwoTabsLayout root;

    public ListOfUsersTwoTabsBinding(OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout, OsirisListOfUsersWithTwoTabsLayout osirisListOfUsersWithTwoTabsLayout2) {
        this.rootView = osirisListOfUsersWithTwoTabsLayout;
        this.root = osirisListOfUsersWithTwoTabsLayout2;
    }

    @Override // core.HasRootView
    public View getRoot() {
        return this.rootView;
    }
}
