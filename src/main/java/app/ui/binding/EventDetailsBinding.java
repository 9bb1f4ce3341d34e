package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/event_details, as the build generates it.
 */
public final class EventDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View boostAnimation;

    @NonNull
    public final View progressBar;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View container;

    @NonNull
    public final View commentComponent;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final View overlay;

    @NonNull
    public final View commentContainer;

    @NonNull
    public final View commentView;

    @NonNull
    public final View boostProgress;

    @NonNull
    public final View contentView;

    @NonNull
    public final View commentInputContainer;

    @NonNull
    public final View dimView;

    public EventDetailsBinding(@NonNull View rootView, @NonNull View boostAnimation, @NonNull View progressBar, @NonNull View loadingView, @NonNull View container, @NonNull View commentComponent, @NonNull View recyclerView, @NonNull View overlay, @NonNull View commentContainer, @NonNull View commentView, @NonNull View boostProgress, @NonNull View contentView, @NonNull View commentInputContainer, @NonNull View dimView) {
        this.rootView = rootView;
        this.boostAnimation = boostAnimation;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.container = container;
        this.commentComponent = commentComponent;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        this.commentContainer = commentContainer;
        this.commentView = commentView;
        this.boostProgress = boostProgress;
        this.contentView = contentView;
        this.commentInputContainer = commentInputContainer;
        this.dimView = dimView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boostAnimation;
            View boostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (boostAnimation == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.commentComponent;
            View commentComponent = ViewBindings.findChildViewById(rootView, id);
            if (commentComponent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.commentContainer;
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.commentView;
            View commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.boostProgress;
            View boostProgress = ViewBindings.findChildViewById(rootView, id);
            if (boostProgress == null) {
                break missingId;
            }

            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.commentInputContainer;
            View commentInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentInputContainer == null) {
                break missingId;
            }

            id = R.id.dimView;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            return new EventDetailsBinding(rootView, boostAnimation, progressBar, loadingView, container, commentComponent, recyclerView, overlay, commentContainer, commentView, boostProgress, contentView, commentInputContainer, dimView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
