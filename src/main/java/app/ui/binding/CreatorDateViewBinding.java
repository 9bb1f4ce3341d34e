/*
 * Gives typed access to a small layout showing a creator name, a date, a separator text and an
 * entity pill. The root is kept as a plain View and passed to the constructor without a cast, so
 * bind works for any root type. bind finds the four children by id and, if one is absent, throws a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_announcement_creator_date_view, as the build generates it.
 */
public final class CreatorDateViewBinding implements ViewBinding {
    /**
     * Typed as View; getRoot returns it as is, with no container type promised.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView creatorNameTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    /**
     * A MaterialTextView like the name and date, so the separator is text and is styled and set
     * through the same TextView calls.
     */
    @NonNull
    public final MaterialTextView dotView;

    @NonNull
    public final EntityPill entityPill;

    /**
     * Stores the views without checks; bind calls it only once all four lookups have returned a
     * view.
     */
    public CreatorDateViewBinding(@NonNull View rootView, @NonNull MaterialTextView creatorNameTextView, @NonNull MaterialTextView dateTextView, @NonNull MaterialTextView dotView, @NonNull EntityPill entityPill) {
        this.rootView = rootView;
        this.creatorNameTextView = creatorNameTextView;
        this.dateTextView = dateTextView;
        this.dotView = dotView;
        this.entityPill = entityPill;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatorDateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatorDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root for bind; attaching,
        // if asked, is done by addView.
        View root = inflater.inflate(R.layout.osiris_announcement_creator_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatorDateViewBinding bind(@NonNull View rootView) {
        // Holds the id of each lookup in turn so a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.creatorNameTextView;
            MaterialTextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (creatorNameTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.dotView;
            MaterialTextView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.entityPill;
            EntityPill entityPill = ViewBindings.findChildViewById(rootView, id);
            if (entityPill == null) {
                break missingId;
            }

            // No cast is needed because the root field is a plain View, so any root type is
            // accepted.
            return new CreatorDateViewBinding(rootView, creatorNameTextView, dateTextView, dotView, entityPill);
        }
        // Reached only when a lookup broke out; the resource name identifies the missing view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
