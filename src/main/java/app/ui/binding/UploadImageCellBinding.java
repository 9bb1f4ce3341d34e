/*
 * Gives typed access to the views of the upload cell. inflate creates the cell's layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds the camera, library and
 * settings buttons, the default upload area, the image and video previews, the player, the play
 * and remove controls, and the two instruction texts by id. It wraps them in one binding whose
 * root is a ConstraintLayout, or throws naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_recognition_upload_image_view, as the build generates it.
 */
public final class UploadImageCellBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it. getRoot can then return that
     * type to callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView attachmentView;

    @NonNull
    public final MaterialButton buttonCamera;

    @NonNull
    public final MaterialButton buttonLibrary;

    @NonNull
    public final MaterialButton buttonSettings;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView. It is found by id like
     * any other child.
     */
    @NonNull
    public final ConstraintLayout defaultUploadView;

    @NonNull
    public final AppCompatImageView imagePreview;

    @NonNull
    public final TextView imageUploadInstruction;

    @NonNull
    public final TextView permissionInstruction;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final ImageButton removeAttachment;

    /**
     * Found by id like the other views; this binding does not set up or start playback.
     */
    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final FrameLayout videoPreview;

    /**
     * Takes the twelve child views plus the root in the order bind finds them. The order matters
     * only because the parameters share types, such as the three MaterialButtons and the two
     * TextViews.
     */
    public UploadImageCellBinding(@NonNull ConstraintLayout rootView, @NonNull CardView attachmentView, @NonNull MaterialButton buttonCamera, @NonNull MaterialButton buttonLibrary, @NonNull MaterialButton buttonSettings, @NonNull ConstraintLayout defaultUploadView, @NonNull AppCompatImageView imagePreview, @NonNull TextView imageUploadInstruction, @NonNull TextView permissionInstruction, @NonNull AppCompatImageView playButton, @NonNull ImageButton removeAttachment, @NonNull VideoView videoPlayer, @NonNull FrameLayout videoPreview) {
        this.rootView = rootView;
        this.attachmentView = attachmentView;
        this.buttonCamera = buttonCamera;
        this.buttonLibrary = buttonLibrary;
        this.buttonSettings = buttonSettings;
        this.defaultUploadView = defaultUploadView;
        this.imagePreview = imagePreview;
        this.imageUploadInstruction = imageUploadInstruction;
        this.permissionInstruction = permissionInstruction;
        this.playButton = playButton;
        this.removeAttachment = removeAttachment;
        this.videoPlayer = videoPlayer;
        this.videoPreview = videoPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadImageCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new cell detached and without parent layout params. Use the three-argument
        // form when the cell's size attributes must take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching happens in
        // the next step, so bind always sees the cell's own root.
        View root = inflater.inflate(R.layout.osiris_recognition_upload_image_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadImageCellBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup. It is the value reported if that lookup finds
        // nothing.
        int id;
        // Any failed lookup breaks out of this block to the throw below. Only twelve successful
        // lookups reach the return.
        missingId: {
            // The lookups run in this order, from attachmentView through videoPreview. When
            // several views are missing, the earliest in this order is the one reported.
            id = R.id.attachmentView;
            CardView attachmentView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentView == null) {
                break missingId;
            }

            id = R.id.buttonCamera;
            MaterialButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCamera == null) {
                break missingId;
            }

            id = R.id.buttonLibrary;
            MaterialButton buttonLibrary = ViewBindings.findChildViewById(rootView, id);
            if (buttonLibrary == null) {
                break missingId;
            }

            id = R.id.buttonSettings;
            MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.defaultUploadView;
            ConstraintLayout defaultUploadView = ViewBindings.findChildViewById(rootView, id);
            if (defaultUploadView == null) {
                break missingId;
            }

            id = R.id.imagePreview;
            AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.imageUploadInstruction;
            TextView imageUploadInstruction = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadInstruction == null) {
                break missingId;
            }

            id = R.id.permissionInstruction;
            TextView permissionInstruction = ViewBindings.findChildViewById(rootView, id);
            if (permissionInstruction == null) {
                break missingId;
            }

            id = R.id.playButton;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.removeAttachment;
            ImageButton removeAttachment = ViewBindings.findChildViewById(rootView, id);
            if (removeAttachment == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.videoPreview;
            FrameLayout videoPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoPreview == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when
            // every child was found.
            return new UploadImageCellBinding((ConstraintLayout) rootView, attachmentView, buttonCamera, buttonLibrary, buttonSettings, defaultUploadView, imagePreview, imageUploadInstruction, permissionInstruction, playButton, removeAttachment, videoPlayer, videoPreview);
        }
        // Builds a readable name such as package:id/entry from the numeric id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
