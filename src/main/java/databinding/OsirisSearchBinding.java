/*
 * Holds typed references to the views of the search screen layout: a loading indicator area, the
 * results list, a loader, an error image with its message, the search cell and a shadow view. Both
 * inflate methods end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks up each view by id beneath the root, in field order, and builds the object
 * only after all seven are found. If any one is missing it throws, so a binding returned by bind
 * or inflate holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valbemex.client.osiris.search.ui.OsirisUserSearchCell;

/**
 * View binding of layout/fragment_osiris_search, as the build generates it.
 */
public final class OsirisSearchBinding implements ViewBinding {
    /**
     * The layout's root view, handed back by getRoot; every public field is a view found beneath
     * it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View loadingIndicatorLayout;

    @NonNull
    public final RecyclerView searchedUserRecycler;

    @NonNull
    public final View loader;

    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final TextView message;

    @NonNull
    public final OsirisUserSearchCell osirisUserSearchCell;

    @NonNull
    public final View shadowView;

    public OsirisSearchBinding(@NonNull View rootView, @NonNull View loadingIndicatorLayout, @NonNull RecyclerView searchedUserRecycler, @NonNull View loader, @NonNull AppCompatImageView errorImage, @NonNull TextView message, @NonNull OsirisUserSearchCell osirisUserSearchCell, @NonNull View shadowView) {
        this.rootView = rootView;
        this.loadingIndicatorLayout = loadingIndicatorLayout;
        this.searchedUserRecycler = searchedUserRecycler;
        this.loader = loader;
        this.errorImage = errorImage;
        this.message = message;
        this.osirisUserSearchCell = osirisUserSearchCell;
        this.shadowView = shadowView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static OsirisSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, where true would return
        // parent instead. The parent only supplies layout params here, and attaching happens
        // explicitly below. With attachToParent true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_osiris_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisSearchBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so after a break it still names the first view that was
        // not found.
        int id;
        // Each lookup that returns null breaks out of this block. The constructor below is reached
        // only when all seven lookups succeed.
        missingId: {
            id = R.id.loadingIndicatorLayout;
            View loadingIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.searchedUserRecycler;
            RecyclerView searchedUserRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchedUserRecycler == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.errorImage;
            AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.osirisUserSearchCell;
            OsirisUserSearchCell osirisUserSearchCell = ViewBindings.findChildViewById(rootView, id);
            if (osirisUserSearchCell == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            return new OsirisSearchBinding(rootView, loadingIndicatorLayout, searchedUserRecycler, loader, errorImage, message, osirisUserSearchCell, shadowView);
        }
        // Builds the message from the resource name of the failed id. For example, if errorImage
        // is absent, the four earlier lookups pass, the fifth breaks, and the message ends in the
        // package name followed by ":id/errorImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
