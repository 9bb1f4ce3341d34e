/*
 * Binds the recognition image layout, which gathers the image choice cells, a user detail view, a
 * loading view and a bottom sheet container. inflate creates the layout and calls bind, which
 * looks up eight children in a fixed order. The bottomSheet child is itself bound through
 * RecognitionGifPreviewSheetBinding, so this binding owns a nested binding for that included
 * layout. A missing child ends with a NullPointerException naming its id, and a child missing
 * inside the included sheet fails inside the nested bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDefaultImageCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionImageSelect;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserDetailView;

/**
 * View binding of layout/recognition_image_view, as the build generates it.
 */
public final class RecognitionImageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final OsirisRecognitionGifSelectionCell gifSelectionCell;

    /**
     * A nested binding, not a view. Its getRoot is the LinearLayout found under R.id.bottomSheet.
     */
    @NonNull
    public final RecognitionGifPreviewSheetBinding bottomSheet;

    /**
     * A separate FrameLayout found under its own id; nothing in this code links it to bottomSheet.
     */
    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final OsirisRecognitionDefaultImageCell defaultImageCell;

    @NonNull
    public final OsirisRecognitionUploadImageCell uploadImageCell;

    @NonNull
    public final OsirisRecognitionImageSelect imageSelect;

    @NonNull
    public final OsirisRecognitionUserDetailView userDetailView;

    /**
     * Stores what it is given without checks, so callers other than bind must pass non-null views
     * of the right types.
     */
    public RecognitionImageViewBinding(@NonNull View rootView, @NonNull View loadingView, @NonNull OsirisRecognitionGifSelectionCell gifSelectionCell, @NonNull RecognitionGifPreviewSheetBinding bottomSheet, @NonNull FrameLayout standardBottomSheet, @NonNull OsirisRecognitionDefaultImageCell defaultImageCell, @NonNull OsirisRecognitionUploadImageCell uploadImageCell, @NonNull OsirisRecognitionImageSelect imageSelect, @NonNull OsirisRecognitionUserDetailView userDetailView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.gifSelectionCell = gifSelectionCell;
        this.bottomSheet = bottomSheet;
        this.standardBottomSheet = standardBottomSheet;
        this.defaultImageCell = defaultImageCell;
        this.uploadImageCell = uploadImageCell;
        this.imageSelect = imageSelect;
        this.userDetailView = userDetailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root. Attachment is then done
        // with addView on parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.recognition_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionImageViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the code after the block always reports the id of the
        // lookup that failed.
        missingId: {
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.gifSelectionCell;
            OsirisRecognitionGifSelectionCell gifSelectionCell = ViewBindings.findChildViewById(rootView, id);
            if (gifSelectionCell == null) {
                break missingId;
            }

            id = R.id.bottomSheet;
            // Kept as a plain View because it only feeds the nested bind below.
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The nested bind needs the found view to be a LinearLayout with closeIcon,
            // gifImagePreview and emptyView below it. Otherwise it throws there, either a
            // ClassCastException or a NullPointerException naming the inner id, before the
            // remaining lookups here run.
            RecognitionGifPreviewSheetBinding binding_bottomSheet = RecognitionGifPreviewSheetBinding.bind(bottomSheet);

            // Lookups after the nested bind still run in order. If both standardBottomSheet and
            // userDetailView are missing, only standardBottomSheet is reported.
            id = R.id.standardBottomSheet;
            FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.defaultImageCell;
            OsirisRecognitionDefaultImageCell defaultImageCell = ViewBindings.findChildViewById(rootView, id);
            if (defaultImageCell == null) {
                break missingId;
            }

            id = R.id.uploadImageCell;
            OsirisRecognitionUploadImageCell uploadImageCell = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageCell == null) {
                break missingId;
            }

            id = R.id.imageSelect;
            OsirisRecognitionImageSelect imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.userDetailView;
            OsirisRecognitionUserDetailView userDetailView = ViewBindings.findChildViewById(rootView, id);
            if (userDetailView == null) {
                break missingId;
            }

            return new RecognitionImageViewBinding(rootView, loadingView, gifSelectionCell, binding_bottomSheet, standardBottomSheet, defaultImageCell, uploadImageCell, imageSelect, userDetailView);
        }
        // Reached only by a break. It converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
