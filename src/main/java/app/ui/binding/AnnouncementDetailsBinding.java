/*
 * Binds the views of the announcement details layout to typed fields. inflate inflates the layout,
 * adds it to the parent only on request, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all six are found. The first child
 * that is absent stops the lookup and becomes a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCreatorDateView;

/**
 * View binding of layout/fragment_osiris_announcement_details, as the build generates it.
 * AnnouncementDetailsFragment builds it by its constructor; its spinner is the progress bar
 * that the fragment's callbacks hide.
 */
public final class AnnouncementDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView content;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final OsirisAnnouncementCreatorDateView creatorDateView;

    /**
     * This is the same view as progressBar: the constructor sets both fields from its one spinner
     * argument.
     */
    @NonNull
    public final TestableProgressBar spinner;

    @NonNull
    public final TestableProgressBar progressBar;

    @NonNull
    public final Button externalLinkButton;

    /**
     * Takes seven views for eight fields, because progressBar has no parameter of its own.
     */
    public AnnouncementDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView content, @NonNull AppCompatImageView coverImage, @NonNull MaterialTextView title, @NonNull OsirisAnnouncementCreatorDateView creatorDateView, @NonNull TestableProgressBar spinner, @NonNull Button externalLinkButton) {
        this.rootView = rootView;
        this.content = content;
        this.coverImage = coverImage;
        this.title = title;
        this.creatorDateView = creatorDateView;
        this.spinner = spinner;
        this.progressBar = spinner;
        this.externalLinkButton = externalLinkButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because, with true, the inflater would return the parent rather
        // than the layout's own root, which bind needs. The parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_osiris_announcement_details, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementDetailsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the error can name exactly
        // the child that was missing.
        int id;
        // Each failed lookup breaks out of this block and skips the return, reaching the throw
        // below.
        missingId: {
            id = R.id.announcement_detail_content;
            MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.announcement_detail_cover_image;
            AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.announcement_detail_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.announcementPosterDateLabelView;
            OsirisAnnouncementCreatorDateView creatorDateView = ViewBindings.findChildViewById(rootView, id);
            if (creatorDateView == null) {
                break missingId;
            }
            id = R.id.announcementSpinner;
            TestableProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.externalLinkButton;
            Button externalLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (externalLinkButton == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so bind fails with a ClassCastException on a
            // root view of another type.
            return new AnnouncementDetailsBinding((ConstraintLayout) rootView, content, coverImage, title, creatorDateView, spinner, externalLinkButton);
        }
        // getResourceName gives the full resource name; for example, when the title is missing the
        // message ends with id/announcement_detail_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
