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
public final class IxviVoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View container;

    @NonNull
    public final View nameView;

    @NonNull
    public final View pill;

    @NonNull
    public final View button;

    @NonNull
    public final View announcementListSpinner;

    @NonNull
    public final View emptyState;

    @NonNull
    public final View paginationLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spinner;

    @NonNull
    public final View emptyStateBinding;

    public IxviVoBinding(@NonNull ConstraintLayout rootView, @NonNull View container, @NonNull View nameView, @NonNull View pill, @NonNull View button, @NonNull View announcementListSpinner, @NonNull View emptyState, @NonNull View paginationLoading, @NonNull RecyclerView recyclerView, @NonNull View spinner, @NonNull View emptyStateBinding) {
        this.rootView = rootView;
        this.container = container;
        this.nameView = nameView;
        this.pill = pill;
        this.button = button;
        this.announcementListSpinner = announcementListSpinner;
        this.emptyState = emptyState;
        this.paginationLoading = paginationLoading;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IxviVoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxviVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_osiris_announcement_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxviVoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nameView;
            View nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.pill;
            View pill = ViewBindings.findChildViewById(rootView, id);
            if (pill == null) {
                break missingId;
            }

            id = R.id.button;
            View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.announcementListSpinner;
            View announcementListSpinner = ViewBindings.findChildViewById(rootView, id);
            if (announcementListSpinner == null) {
                break missingId;
            }

            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.paginationLoading;
            View paginationLoading = ViewBindings.findChildViewById(rootView, id);
            if (paginationLoading == null) {
                break missingId;
            }

            id = R.id.recyclerView;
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

            return new IxviVoBinding((ConstraintLayout) rootView, container, nameView, pill, button, announcementListSpinner, emptyState, paginationLoading, recyclerView, spinner, emptyStateBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
