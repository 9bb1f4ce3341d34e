package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/search_results_page, as the build generates it.
 */
public final class SearchResultsPageBinding implements sheet.SheetContent {
    @NonNull
    private final View rootView;

    @NonNull
    public final View pageContentContainer;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final View progressIndicator;

    public SearchResultsPageBinding(@NonNull View rootView, @NonNull View pageContentContainer, @NonNull TextView pageTitle, @NonNull View progressIndicator) {
        this.rootView = rootView;
        this.pageContentContainer = pageContentContainer;
        this.pageTitle = pageTitle;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_results_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pageContentContainer;
            View pageContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContentContainer == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            return new SearchResultsPageBinding(rootView, pageContentContainer, pageTitle, progressIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
