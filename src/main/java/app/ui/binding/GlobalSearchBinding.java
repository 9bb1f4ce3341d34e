/*
 * Gives typed access to the views of an inflated global search screen, including nested bindings
 * for layouts included inside it. inflate creates the tree and passes its root to bind, which is
 * the only way to build an instance since the constructor is private. bind resolves twenty-five
 * children by id in a fixed order and wraps the included layouts in their own binding classes. At
 * the first id it cannot find, it throws with that id's resource name. The root must be a
 * CoordinatorLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.R;

/**
 * View binding of layout/global_search, as the build generates it.
 */
public final class GlobalSearchBinding implements ViewBinding {
    /**
     * Set from the cast in bind; getRoot returns this field typed as CoordinatorLayout, so callers
     * need no cast of their own.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * searchBar is the first lookup in bind, so a layout without it fails before any other view is
     * searched.
     */
    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final View dividerBelowSearchBar;

    /**
     * The selected quick filters have their own scroller and ChipGroup, distinct from
     * quickFiltersScroller and quickFiltersContainer further down; bind requires all four.
     */
    @NonNull
    public final HorizontalScrollView selectedQuickFiltersScroller;

    @NonNull
    public final ChipGroup selectedQuickFiltersContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    /**
     * resultsContainer and viewPager are both ViewPager2 but are bound from distinct ids, so each
     * is a separate pager.
     */
    @NonNull
    public final ViewPager2 resultsContainer;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CircularProgressIndicator resultsStateView;

    /**
     * Three EmptyResultBinding fields are each built from a different included view found under
     * the root.
     */
    @NonNull
    public final EmptyResultBinding noResultLayout;

    @NonNull
    public final EmptyResultBinding resultNotFoundLayout;

    /**
     * errorLayout and errorMessageBinding are both ErrorMessageBinding, built from two different
     * included views.
     */
    @NonNull
    public final ErrorMessageBinding errorLayout;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final HorizontalScrollView quickFiltersScroller;

    @NonNull
    public final ChipGroup quickFiltersContainer;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final RecyclerView suggestionsContainer;

    /**
     * The three CircularProgressIndicator fields come from three ids, and each is its own view.
     */
    @NonNull
    public final CircularProgressIndicator suggestionsStateView;

    @NonNull
    public final CircularProgressIndicator searchViewProgressIndicator;

    @NonNull
    public final EmptyResultBinding suggestionsNoResultLayout;

    @NonNull
    public final ErrorMessageBinding errorMessageBinding;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final View newsFeedDimView;

    /**
     * boostProgress is a plain ProgressBar, unlike the Material indicators above.
     */
    @NonNull
    public final ProgressBar boostProgress;

    @NonNull
    public final ImageView sendIcon;

    /**
     * Private, so a binding exists only when bind has found every required view; the arguments are
     * stored unchanged.
     */
    private GlobalSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull SearchBar searchBar, @NonNull View dividerBelowSearchBar, @NonNull HorizontalScrollView selectedQuickFiltersScroller, @NonNull ChipGroup selectedQuickFiltersContainer, @NonNull TabLayout tabLayout, @NonNull View divider, @NonNull ViewPager2 resultsContainer, @NonNull ViewPager2 viewPager, @NonNull CircularProgressIndicator resultsStateView, @NonNull EmptyResultBinding noResultLayout, @NonNull EmptyResultBinding resultNotFoundLayout, @NonNull ErrorMessageBinding errorLayout, @NonNull SearchView searchView, @NonNull HorizontalScrollView quickFiltersScroller, @NonNull ChipGroup quickFiltersContainer, @NonNull ChipGroup chipGroup, @NonNull RecyclerView suggestionsContainer, @NonNull CircularProgressIndicator suggestionsStateView, @NonNull CircularProgressIndicator searchViewProgressIndicator, @NonNull EmptyResultBinding suggestionsNoResultLayout, @NonNull ErrorMessageBinding errorMessageBinding, @NonNull ComposeView composeView, @NonNull View newsFeedDimView, @NonNull ProgressBar boostProgress, @NonNull ImageView sendIcon) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.dividerBelowSearchBar = dividerBelowSearchBar;
        this.selectedQuickFiltersScroller = selectedQuickFiltersScroller;
        this.selectedQuickFiltersContainer = selectedQuickFiltersContainer;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.resultsContainer = resultsContainer;
        this.viewPager = viewPager;
        this.resultsStateView = resultsStateView;
        this.noResultLayout = noResultLayout;
        this.resultNotFoundLayout = resultNotFoundLayout;
        this.errorLayout = errorLayout;
        this.searchView = searchView;
        this.quickFiltersScroller = quickFiltersScroller;
        this.quickFiltersContainer = quickFiltersContainer;
        this.chipGroup = chipGroup;
        this.suggestionsContainer = suggestionsContainer;
        this.suggestionsStateView = suggestionsStateView;
        this.searchViewProgressIndicator = searchViewProgressIndicator;
        this.suggestionsNoResultLayout = suggestionsNoResultLayout;
        this.errorMessageBinding = errorMessageBinding;
        this.composeView = composeView;
        this.newsFeedDimView = newsFeedDimView;
        this.boostProgress = boostProgress;
        this.sendIcon = sendIcon;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can create matching layout params.
        // addView attaches the root afterwards, and only if attachToParent is true, in which case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.global_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalSearchBinding bind(@NonNull View rootView) {
        // Each step writes the id before searching. When a lookup fails and break leaves the
        // block, id names that view and nothing after it is tried; for example, a missing
        // tabLayout is reported after the first four views are found.
        int id;
        missingId: {
            id = R.id.searchBar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.dividerBelowSearchBar;
            View dividerBelowSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (dividerBelowSearchBar == null) {
                break missingId;
            }

            id = R.id.selectedQuickFiltersScroller;
            HorizontalScrollView selectedQuickFiltersScroller = ViewBindings.findChildViewById(rootView, id);
            if (selectedQuickFiltersScroller == null) {
                break missingId;
            }

            id = R.id.selectedQuickFiltersContainer;
            ChipGroup selectedQuickFiltersContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedQuickFiltersContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.resultsContainer;
            ViewPager2 resultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultsContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.resultsStateView;
            CircularProgressIndicator resultsStateView = ViewBindings.findChildViewById(rootView, id);
            if (resultsStateView == null) {
                break missingId;
            }

            id = R.id.noResultLayout;
            // An included layout is located by the id on its root and checked for null like any
            // other view. Only then is it handed to EmptyResultBinding.bind; the raw view is not
            // kept, only the nested binding.
            View noResultLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (noResultLayout_ == null) {
                break missingId;
            }
            // Any exception from the nested bind leaves this method directly instead of going
            // through the missing-id message below.
            EmptyResultBinding noResultLayout = EmptyResultBinding.bind(noResultLayout_);

            id = R.id.resultNotFoundLayout;
            View resultNotFoundLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (resultNotFoundLayout_ == null) {
                break missingId;
            }
            EmptyResultBinding resultNotFoundLayout = EmptyResultBinding.bind(resultNotFoundLayout_);

            id = R.id.errorLayout;
            View errorLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout_ == null) {
                break missingId;
            }
            // The error include gets the same two-step handling but is wrapped by
            // ErrorMessageBinding instead.
            ErrorMessageBinding errorLayout = ErrorMessageBinding.bind(errorLayout_);

            id = R.id.searchView;
            // searchView is looked up from the same root as searchBar, so both must be present in
            // this one layout tree.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.quickFiltersScroller;
            HorizontalScrollView quickFiltersScroller = ViewBindings.findChildViewById(rootView, id);
            if (quickFiltersScroller == null) {
                break missingId;
            }

            id = R.id.quickFiltersContainer;
            ChipGroup quickFiltersContainer = ViewBindings.findChildViewById(rootView, id);
            if (quickFiltersContainer == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.suggestionsContainer;
            RecyclerView suggestionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsContainer == null) {
                break missingId;
            }

            id = R.id.suggestionsStateView;
            CircularProgressIndicator suggestionsStateView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsStateView == null) {
                break missingId;
            }

            id = R.id.searchViewProgressIndicator;
            CircularProgressIndicator searchViewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchViewProgressIndicator == null) {
                break missingId;
            }

            id = R.id.suggestionsNoResultLayout;
            View suggestionsNoResultLayout_ = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsNoResultLayout_ == null) {
                break missingId;
            }
            // Third EmptyResultBinding, for the suggestions list; a missing
            // suggestionsNoResultLayout aborts binding even when every earlier view was found.
            EmptyResultBinding suggestionsNoResultLayout = EmptyResultBinding.bind(suggestionsNoResultLayout_);

            id = R.id.errorMessageBinding;
            View errorMessageBinding_ = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageBinding_ == null) {
                break missingId;
            }
            // This include's id is errorMessageBinding, the same name the field carries; it is
            // wrapped like errorLayout.
            ErrorMessageBinding errorMessageBinding = ErrorMessageBinding.bind(errorMessageBinding_);

            id = R.id.composeView;
            // The ComposeView is only located here; nothing in this class sets its content.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.newsFeedDimView;
            View newsFeedDimView = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedDimView == null) {
                break missingId;
            }

            id = R.id.boostProgress;
            ProgressBar boostProgress = ViewBindings.findChildViewById(rootView, id);
            if (boostProgress == null) {
                break missingId;
            }

            // sendIcon is the last required view, so reaching the return means all twenty-five
            // lookups succeeded.
            id = R.id.sendIcon;
            ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout runs only after every lookup; a root of another type
            // fails here with ClassCastException rather than the missing-id error.
            return new GlobalSearchBinding((CoordinatorLayout) rootView, searchBar, dividerBelowSearchBar, selectedQuickFiltersScroller, selectedQuickFiltersContainer, tabLayout, divider, resultsContainer, viewPager, resultsStateView, noResultLayout, resultNotFoundLayout, errorLayout, searchView, quickFiltersScroller, quickFiltersContainer, chipGroup, suggestionsContainer, suggestionsStateView, searchViewProgressIndicator, suggestionsNoResultLayout, errorMessageBinding, composeView, newsFeedDimView, boostProgress, sendIcon);
        }
        // Reached only by a break; getResourceName maps the integer id back to its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
