/*
 * Gives typed access to a label layout that shows an entity pill, an icon, creator name and date
 * text, a Guideline, a divider and an age text. Unlike the ConstraintLayout-rooted bindings, it
 * keeps its root as a plain View, so bind accepts any root type. bind finds seven children by id
 * and throws naming the first one absent, and builds the binding only once all seven are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_creator_date_label_view, as the build generates it.
 */
public final class CreatorDateLabelBinding implements ViewBinding {
    /**
     * Typed as View, so getRoot returns a plain View and callers must cast it themselves if they
     * need a container type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EntityPill entityPill;

    @NonNull
    public final AppCompatImageView programIcon;

    @NonNull
    public final MaterialTextView creatorNameTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    /**
     * A Guideline is a zero-size positioning helper in ConstraintLayout; other views are aligned
     * to it, and moving it shifts them.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialTextView ageView;

    /**
     * Stores the views as given; bind passes them in the same order that it looks them up.
     */
    public CreatorDateLabelBinding(@NonNull View rootView, @NonNull EntityPill entityPill, @NonNull AppCompatImageView programIcon, @NonNull MaterialTextView creatorNameTextView, @NonNull MaterialTextView dateTextView, @NonNull Guideline guide, @NonNull View dividerView, @NonNull MaterialTextView ageView) {
        this.rootView = rootView;
        this.entityPill = entityPill;
        this.programIcon = programIcon;
        this.creatorNameTextView = creatorNameTextView;
        this.dateTextView = dateTextView;
        this.guide = guide;
        this.dividerView = dividerView;
        this.ageView = ageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatorDateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatorDateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent; the
        // parent, when present, still provides layout params.
        View root = inflater.inflate(R.layout.osiris_creator_date_label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatorDateLabelBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception after a break names the absent view.
        int id;
        missingId: {
            id = R.id.entityPill;
            EntityPill entityPill = ViewBindings.findChildViewById(rootView, id);
            if (entityPill == null) {
                break missingId;
            }

            // Lookups stop at the first null, so if several views are missing only the earliest in
            // this sequence is reported.
            id = R.id.programIcon;
            AppCompatImageView programIcon = ViewBindings.findChildViewById(rootView, id);
            if (programIcon == null) {
                break missingId;
            }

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

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.ageView;
            MaterialTextView ageView = ViewBindings.findChildViewById(rootView, id);
            if (ageView == null) {
                break missingId;
            }

            // Casting to View always succeeds, so unlike bindings that cast to ConstraintLayout
            // this one never fails on the root's type.
            return new CreatorDateLabelBinding((View) rootView, entityPill, programIcon, creatorNameTextView, dateTextView, guide, dividerView, ageView);
        }
        // Reached only through a break; getResourceName gives the readable name of the id that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
