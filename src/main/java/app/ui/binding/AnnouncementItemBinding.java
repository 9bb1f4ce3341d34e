/*
 * Binds the five required children of the announcement list item layout to typed fields. inflate
 * inflates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up the call to action, cover, post time, title and arrow in that order.
 * The first child that is absent ends the lookup in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_announcement_list_item_view, as the build generates it.
 */
public final class AnnouncementItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is kept private while the children are public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView callToAction;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatTextView postTime;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView arrow;

    public AnnouncementItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView callToAction, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView postTime, @NonNull MaterialTextView title, @NonNull AppCompatImageView arrow) {
        this.rootView = rootView;
        this.callToAction = callToAction;
        this.cover = cover;
        this.postTime = postTime;
        this.title = title;
        this.arrow = arrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and not attaching the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflater returns the item's own root rather than the parent,
        // which bind requires.
        View root = inflater.inflate(R.layout.osiris_announcement_list_item_view, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the failure path knows which id was not found.
        int id;
        // A break from this labelled block means a required child is missing.
        missingId: {
            id = R.id.announcement_call_to_action;
            AppCompatTextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.announcement_cover_image;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.announcement_post_time;
            AppCompatTextView postTime = ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            id = R.id.announcement_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new AnnouncementItemBinding((ConstraintLayout) rootView, callToAction, cover, postTime, title, arrow);
        }
        // For a missing arrow, for example, the message ends with id/arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
