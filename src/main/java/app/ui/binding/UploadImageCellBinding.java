package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_recognition_upload_image_view, as the build generates it.
 */
public final class UploadImageCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View videoView;

    @NonNull
    public final View attachmentView;

    @NonNull
    public final View buttonCamera;

    @NonNull
    public final View buttonLibrary;

    @NonNull
    public final View buttonSettings;

    @NonNull
    public final View defaultUploadView;

    @NonNull
    public final View imagePreview;

    @NonNull
    public final View imageUploadInstruction;

    @NonNull
    public final View permissionInstruction;

    @NonNull
    public final MaterialButton playButton;

    @NonNull
    public final View removeAttachment;

    @NonNull
    public final View videoPlayer;

    @NonNull
    public final FrameLayout videoPreview;

    public UploadImageCellBinding(@NonNull ConstraintLayout rootView, @NonNull View videoView, @NonNull View attachmentView, @NonNull View buttonCamera, @NonNull View buttonLibrary, @NonNull View buttonSettings, @NonNull View defaultUploadView, @NonNull View imagePreview, @NonNull View imageUploadInstruction, @NonNull View permissionInstruction, @NonNull MaterialButton playButton, @NonNull View removeAttachment, @NonNull View videoPlayer, @NonNull FrameLayout videoPreview) {
        this.rootView = rootView;
        this.videoView = videoView;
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_recognition_upload_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadImageCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.videoView;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.attachmentView;
            View attachmentView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentView == null) {
                break missingId;
            }

            id = R.id.buttonCamera;
            View buttonCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCamera == null) {
                break missingId;
            }

            id = R.id.buttonLibrary;
            View buttonLibrary = ViewBindings.findChildViewById(rootView, id);
            if (buttonLibrary == null) {
                break missingId;
            }

            id = R.id.buttonSettings;
            View buttonSettings = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.defaultUploadView;
            View defaultUploadView = ViewBindings.findChildViewById(rootView, id);
            if (defaultUploadView == null) {
                break missingId;
            }

            id = R.id.imagePreview;
            View imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.imageUploadInstruction;
            View imageUploadInstruction = ViewBindings.findChildViewById(rootView, id);
            if (imageUploadInstruction == null) {
                break missingId;
            }

            id = R.id.permissionInstruction;
            View permissionInstruction = ViewBindings.findChildViewById(rootView, id);
            if (permissionInstruction == null) {
                break missingId;
            }

            id = R.id.playButton;
            MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.removeAttachment;
            View removeAttachment = ViewBindings.findChildViewById(rootView, id);
            if (removeAttachment == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            View videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.videoPreview;
            FrameLayout videoPreview = ViewBindings.findChildViewById(rootView, id);
            if (videoPreview == null) {
                break missingId;
            }

            return new UploadImageCellBinding((ConstraintLayout) rootView, videoView, attachmentView, buttonCamera, buttonLibrary, buttonSettings, defaultUploadView, imagePreview, imageUploadInstruction, permissionInstruction, playButton, removeAttachment, videoPlayer, videoPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
