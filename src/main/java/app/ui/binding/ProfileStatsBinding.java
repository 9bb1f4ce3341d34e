/*
 * Holds the views of two layouts under one set of fields, with a group of getters that renames
 * those fields for each layout. Variant 0 is the my team screen and variant 1 is the recognition
 * user detail row. Both groups read the same fields, so contentParent is the main container in one
 * layout and the list count in the other. statsTitle is kept as Object, and each caller casts it
 * to whatever its layout holds.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileStatsBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout container;
    public final View contentParent;
    public final ViewGroup labelContainer;
    public final ViewGroup labelTimeStamp;
    public final ConstraintLayout rootView;
    public final Object statsTitle;
    public final View statusContainer;

    public ProfileStatsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, View view, View view2, ViewGroup viewGroup, ViewGroup viewGroup2, Object obj, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.contentParent = view;
        this.statusContainer = view2;
        this.labelTimeStamp = viewGroup;
        this.labelContainer = viewGroup2;
        this.statsTitle = obj;
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    // The my team screen's views (its variant 0) under the names that screen reads them by.
    public FrameLayout getFailureBanner() {
        return this.container;
    }

    public View getMainContainer() {
        return this.contentParent;
    }

    public View getMyTeamHeaderView() {
        return this.statusContainer;
    }

    public RecyclerView getMyTeamRecyclerView() {
        // The casts in this group hold only when labelTimeStamp holds the list and labelContainer
        // holds the refresh layout, as on the my team screen.
        return (RecyclerView) this.labelTimeStamp;
    }

    public SwipeRefreshLayout getPullToRefresh() {
        return (SwipeRefreshLayout) this.labelContainer;
    }

    public Object getShimmerContainerLayout() {
        return this.statsTitle;
    }

    // The recognition user detail row's views (its variant 1) under the names that view reads them
    // by: the recipient count and label, the recipient chips, the progress and "view all".
    public View getListCount() {
        return this.contentParent;
    }

    public View getRecipientListLabel() {
        return this.statusContainer;
    }

    public ViewGroup getRecipientChipGroup() {
        // Unlike the my team getters, these return the ViewGroups without casting them.
        return this.labelTimeStamp;
    }

    public ViewGroup getProgressIndicator() {
        return this.labelContainer;
    }

    public Object getViewAll() {
        return this.statsTitle;
    }
}
