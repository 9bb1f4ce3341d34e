/*
 * Gives typed access to a list layout's root ConstraintLayout, its RecyclerView and three plain
 * views named spinner, emptyStateBinding and paginationLoading. A caller either inflates the
 * layout, which then hands the new root to bind, or calls bind on a root it already holds. bind
 * looks up the four children by id and throws if any is absent, so an instance built by bind has
 * every field set. The views are found once, at bind time, and the fields keep those references
 * for the binding's life.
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
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_osiris_announcement_list, as the build generates it.
 */
public final class AnnouncementListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spinner;

    @NonNull
    public final View emptyStateBinding;

    @NonNull
    public final View paginationLoading;

    public AnnouncementListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View spinner, @NonNull View emptyStateBinding, @NonNull View paginationLoading) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.emptyStateBinding = emptyStateBinding;
        this.paginationLoading = paginationLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than the parent; the parent still supplies layout params, and the
        // addView below does the actual attaching.
        View root = inflater.inflate(R.layout.fragment_osiris_announcement_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a null result breaks out of the block with id
        // still naming that view, so the error reports the first missing child in lookup order.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spinner;
            View spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.emptyStateBinding;
            View emptyStateBinding = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateBinding == null) {
                break missingId;
            }

            id = R.id.paginationLoading;
            View paginationLoading = ViewBindings.findChildViewById(rootView, id);
            if (paginationLoading == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException instead of the missing-id error.
            return new AnnouncementListBinding((ConstraintLayout) rootView, recyclerView, spinner, emptyStateBinding, paginationLoading);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
