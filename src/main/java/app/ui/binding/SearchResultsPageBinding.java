/*
 * Gives typed access to the search results page's views. inflate builds the view tree, adds it to
 * a parent by hand when asked, and passes its root to bind. bind finds the list, title, progress
 * indicator and included state block by id and binds the state block through
 * SearchResultStateBinding. It returns a binding holding all of them, or throws naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/global_search_recognition_page_layout, as the build generates it.
 */
public final class SearchResultsPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView pageContentContainer;

    @NonNull
    public final MaterialTextView pageTitle;

    @NonNull
    public final CircularProgressIndicator searchViewProgressIndicator;

    /**
     * The included block's own binding, built from the view whose id is state; the block's inner
     * views are reached through it.
     */
    @NonNull
    public final SearchResultStateBinding state;

    public SearchResultsPageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView pageContentContainer, @NonNull MaterialTextView pageTitle, @NonNull CircularProgressIndicator searchViewProgressIndicator, @NonNull SearchResultStateBinding state) {
        this.rootView = rootView;
        this.pageContentContainer = pageContentContainer;
        this.pageTitle = pageTitle;
        this.searchViewProgressIndicator = searchViewProgressIndicator;
        this.state = state;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, parent-dependent layout attributes of the root are not turned into
        // layout params, and the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; attaching is done afterwards by hand,
        // so bind always receives the layout's root and not the parent. A true attachToParent with
        // a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.global_search_recognition_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsPageBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.page_content_container;
            RecyclerView pageContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContentContainer == null) {
                break missingId;
            }

            id = R.id.page_title;
            MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.search_view_progress_indicator;
            CircularProgressIndicator searchViewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchViewProgressIndicator == null) {
                break missingId;
            }

            id = R.id.state;
            View state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            // Can itself throw if a view inside the included block is missing.
            SearchResultStateBinding stateBinding = SearchResultStateBinding.bind(state);

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new SearchResultsPageBinding((ConstraintLayout) rootView, pageContentContainer, pageTitle, searchViewProgressIndicator, stateBinding);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
