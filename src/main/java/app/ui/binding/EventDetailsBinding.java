/*
 * Gives typed access to a details screen layout: a RecyclerView, a ProgressBar, a Lottie boost
 * animation, two comment component views and a set of plain views for containers, overlay, dim and
 * loading states. inflate creates the layout and hands the root to bind. bind finds fourteen
 * children by id, stops at the first one absent with a NullPointerException naming it, and passes
 * them to the constructor. The constructor stores the root twice, in the private rootView that
 * getRoot returns and in the public root field, so both give the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import com.valbemex.client.R;

/**
 * View binding of layout/event_details, as the build generates it. The root is also a public
 * field, as the details screen's handlers read it.
 */
public final class EventDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Not a constructor parameter; it is always set to the same object as rootView, giving direct
     * field access to the root.
     */
    @NonNull
    public final View root;

    @NonNull
    public final LottieAnimationView boostAnimation;

    /**
     * Typed only as View, so any progress-specific calls need a cast by the caller; progressBar
     * below is the one typed ProgressBar.
     */
    @NonNull
    public final View boostProgress;

    @NonNull
    public final OsirisCommentComponentView commentComponent;

    @NonNull
    public final View commentContainer;

    @NonNull
    public final View commentInputContainer;

    /**
     * A second view of the same component type as commentComponent, found under a different id;
     * the two fields refer to separate views.
     */
    @NonNull
    public final OsirisCommentComponentView commentView;

    @NonNull
    public final View container;

    @NonNull
    public final View contentView;

    @NonNull
    public final View dimView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View overlay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View reviewContainer;

    /**
     * Takes fifteen views, the root followed by the fourteen that bind finds, in bind's lookup
     * order; several share the type View, so swapping two of them would compile and bind the wrong
     * view.
     */
    public EventDetailsBinding(@NonNull View rootView, @NonNull LottieAnimationView boostAnimation, @NonNull View boostProgress, @NonNull OsirisCommentComponentView commentComponent, @NonNull View commentContainer, @NonNull View commentInputContainer, @NonNull OsirisCommentComponentView commentView, @NonNull View container, @NonNull View contentView, @NonNull View dimView, @NonNull View loadingView, @NonNull View overlay, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull View reviewContainer) {
        this.rootView = rootView;
        // Assigns the same root to the public field, so code reading root and code calling getRoot
        // see one view.
        this.root = rootView;
        this.boostAnimation = boostAnimation;
        this.boostProgress = boostProgress;
        this.commentComponent = commentComponent;
        this.commentContainer = commentContainer;
        this.commentInputContainer = commentInputContainer;
        this.commentView = commentView;
        this.container = container;
        this.contentView = contentView;
        this.dimView = dimView;
        this.loadingView = loadingView;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reviewContainer = reviewContainer;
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
        // attachToRoot is false so inflate returns the layout root for bind; the parent, when
        // given, supplies layout params, and addView attaches it.
        View root = inflater.inflate(R.layout.event_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventDetailsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the error after a break names the first missing view.
        int id;
        missingId: {
            // Lookups run in alphabetical id order; if several views are missing, only the first
            // in this sequence is reported.
            id = R.id.boostAnimation;
            LottieAnimationView boostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (boostAnimation == null) {
                break missingId;
            }

            id = R.id.boostProgress;
            View boostProgress = ViewBindings.findChildViewById(rootView, id);
            if (boostProgress == null) {
                break missingId;
            }

            // Typed lookup: findChildViewById casts the found view to the declared type, so a view
            // with this id but a different class fails with ClassCastException rather than the
            // missing-id error.
            id = R.id.commentComponent;
            OsirisCommentComponentView commentComponent = ViewBindings.findChildViewById(rootView, id);
            if (commentComponent == null) {
                break missingId;
            }

            id = R.id.commentContainer;
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.commentInputContainer;
            View commentInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentInputContainer == null) {
                break missingId;
            }

            id = R.id.commentView;
            OsirisCommentComponentView commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.dimView;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reviewContainer;
            View reviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewContainer == null) {
                break missingId;
            }

            // The root is passed without a cast, so any root type is accepted, unlike bindings
            // whose root is typed ConstraintLayout.
            return new EventDetailsBinding(rootView, boostAnimation, boostProgress, commentComponent, commentContainer, commentInputContainer, commentView, container, contentView, dimView, loadingView, overlay, progressBar, recyclerView, reviewContainer);
        }
        // Reached only when a lookup broke out of the block; getResourceName gives the failing
        // id's readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
