/*
 * Binds the GIF preview sheet layout, whose root must be a LinearLayout, exposing a close icon,
 * the preview image and an empty view. Only the three-argument inflate exists, so callers always
 * choose the parent and the attachment explicitly. bind is also reached from
 * RecognitionImageViewBinding, which passes in the view it found under its bottomSheet id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/recognition_gif_preview_sheet, as the build generates it.
 */
public final class RecognitionGifPreviewSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView gifImagePreview;

    /**
     * Plain View typing accepts a view of any class under R.id.emptyView.
     */
    @NonNull
    public final View emptyView;

    public RecognitionGifPreviewSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull ImageView gifImagePreview, @NonNull View emptyView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.gifImagePreview = gifImagePreview;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionGifPreviewSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.recognition_gif_preview_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionGifPreviewSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order closeIcon, gifImagePreview, emptyView, and the first absent one
        // is the one reported.
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.gifImagePreview;
            ImageView gifImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (gifImagePreview == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast is checked at runtime, so a root of any other class throws
            // ClassCastException here, after the three children were found.
            return new RecognitionGifPreviewSheetBinding((LinearLayout) rootView, closeIcon, gifImagePreview, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
