/*
 * Gives typed access to the user search cell: a back button, the query field, search and clear
 * icons, a progress bar, a placeholder text and the results list. It can only be created through
 * inflate or bind, because the constructor is private. bind finds the seven views beneath the root
 * in field order and then casts the root itself to ConstraintLayout, which getRoot returns with
 * that type. The first missing view raises an exception naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_user_search_cell, as the build generates it.
 */
public final class UserSearchCellBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than View, so getRoot can hand callers the concrete layout
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final ProgressBar searchLoader;

    @NonNull
    public final TextView placeholderView;

    @NonNull
    public final RecyclerView resultsView;

    /**
     * Private, so a binding exists only through bind, which has already checked every view.
     */
    private UserSearchCellBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull EditText searchEditText, @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView clearButton, @NonNull ProgressBar searchLoader, @NonNull TextView placeholderView, @NonNull RecyclerView resultsView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchLoader = searchLoader;
        this.placeholderView = placeholderView;
        this.resultsView = resultsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here, so callers must always pass a parent (it may be
     * null) and an attach flag.
     */
    @NonNull
    public static UserSearchCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind casts.
        // Attaching is done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.osiris_user_search_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSearchCellBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup underway, so a break leaves the failed id for the message.
        int id;
        missingId: {
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.clearButton;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.searchLoader;
            ProgressBar searchLoader = ViewBindings.findChildViewById(rootView, id);
            if (searchLoader == null) {
                break missingId;
            }

            id = R.id.placeholderView;
            TextView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.resultsView;
            RecyclerView resultsView = ViewBindings.findChildViewById(rootView, id);
            if (resultsView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout. Any other root type
            // throws a ClassCastException here, after all seven child lookups have passed.
            return new UserSearchCellBinding((ConstraintLayout) rootView, backButton, searchEditText, searchIcon, clearButton, searchLoader, placeholderView, resultsView);
        }
        // Reached only by a break. If searchLoader is missing, for example, the first four lookups
        // pass and searchLoader's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
