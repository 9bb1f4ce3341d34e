package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.R;

/**
 * View binding of layout/global_search, as the build generates it.
 */
public final class GlobalSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewPager;

    @NonNull
    public final View searchBar;

    @NonNull
    public final View chipGroup;

    @NonNull
    public final View sendIcon;

    @NonNull
    public final View selectedQuickFiltersContainer;

    @NonNull
    public final View boostProgress;

    @NonNull
    public final View newsFeedDimView;

    @NonNull
    public final View searchViewProgressIndicator;

    @NonNull
    public final View resultNotFoundLayout;

    @NonNull
    public final View errorLayout;

    @NonNull
    public final View quickFiltersScroller;

    @NonNull
    public final RecyclerView suggestionsContainer;

    @NonNull
    public final RecyclerView resultsContainer;

    @NonNull
    public final View selectedQuickFiltersScroller;

    @NonNull
    public final FrameLayout searchView;

    public GlobalSearchBinding(@NonNull View rootView, @NonNull TabLayout tabLayout, @NonNull View viewPager, @NonNull View searchBar, @NonNull View chipGroup, @NonNull View sendIcon, @NonNull View selectedQuickFiltersContainer, @NonNull View boostProgress, @NonNull View newsFeedDimView, @NonNull View searchViewProgressIndicator, @NonNull View resultNotFoundLayout, @NonNull View errorLayout, @NonNull View quickFiltersScroller, @NonNull RecyclerView suggestionsContainer, @NonNull RecyclerView resultsContainer, @NonNull View selectedQuickFiltersScroller, @NonNull FrameLayout searchView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchBar = searchBar;
        this.chipGroup = chipGroup;
        this.sendIcon = sendIcon;
        this.selectedQuickFiltersContainer = selectedQuickFiltersContainer;
        this.boostProgress = boostProgress;
        this.newsFeedDimView = newsFeedDimView;
        this.searchViewProgressIndicator = searchViewProgressIndicator;
        this.resultNotFoundLayout = resultNotFoundLayout;
        this.errorLayout = errorLayout;
        this.quickFiltersScroller = quickFiltersScroller;
        this.suggestionsContainer = suggestionsContainer;
        this.resultsContainer = resultsContainer;
        this.selectedQuickFiltersScroller = selectedQuickFiltersScroller;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.global_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            View viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.searchBar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            View chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.sendIcon;
            View sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            id = R.id.selectedQuickFiltersContainer;
            View selectedQuickFiltersContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedQuickFiltersContainer == null) {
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

            id = R.id.searchViewProgressIndicator;
            View searchViewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchViewProgressIndicator == null) {
                break missingId;
            }

            id = R.id.resultNotFoundLayout;
            View resultNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultNotFoundLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.quickFiltersScroller;
            View quickFiltersScroller = ViewBindings.findChildViewById(rootView, id);
            if (quickFiltersScroller == null) {
                break missingId;
            }

            id = R.id.suggestionsContainer;
            RecyclerView suggestionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsContainer == null) {
                break missingId;
            }

            id = R.id.resultsContainer;
            RecyclerView resultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultsContainer == null) {
                break missingId;
            }

            id = R.id.selectedQuickFiltersScroller;
            View selectedQuickFiltersScroller = ViewBindings.findChildViewById(rootView, id);
            if (selectedQuickFiltersScroller == null) {
                break missingId;
            }

            id = R.id.searchView;
            FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new GlobalSearchBinding(rootView, tabLayout, viewPager, searchBar, chipGroup, sendIcon, selectedQuickFiltersContainer, boostProgress, newsFeedDimView, searchViewProgressIndicator, resultNotFoundLayout, errorLayout, quickFiltersScroller, suggestionsContainer, resultsContainer, selectedQuickFiltersScroller, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
