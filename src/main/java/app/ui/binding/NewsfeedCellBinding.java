/*
 * Binds the newsfeed cell layout, exposing seven children, all typed as plain View. bind looks
 * them up by ID in a fixed order and throws, naming the ID, at the first absent one. Because every
 * field is a View, bind checks only that each ID exists, never its widget type; callers cast when
 * they need more. The inflate overloads inflate the cell and return bind's result.
 */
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
 * View binding of layout/newsfeed_cell, as the build generates it.
 */
public final class NewsfeedCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each of the seven fields holds the View found under its ID. onItemClickEvent,
     * onItemClickListener and itemClickListener are views located the same way, not listener
     * objects.
     */
    @NonNull
    public final View optionsImageView;

    @NonNull
    public final View animationView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final View onItemClickEvent;

    @NonNull
    public final View videoView;

    @NonNull
    public final View onItemClickListener;

    @NonNull
    public final View itemClickListener;

    /**
     * All eight parameters share the View type, so argument order is the only thing that ties a
     * view to its field; a swap still compiles.
     */
    public NewsfeedCellBinding(@NonNull View rootView, @NonNull View optionsImageView, @NonNull View animationView, @NonNull View placeholderView, @NonNull View onItemClickEvent, @NonNull View videoView, @NonNull View onItemClickListener, @NonNull View itemClickListener) {
        this.rootView = rootView;
        this.optionsImageView = optionsImageView;
        this.animationView = animationView;
        this.placeholderView = placeholderView;
        this.onItemClickEvent = onItemClickEvent;
        this.videoView = videoView;
        this.onItemClickListener = onItemClickListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsfeedCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsfeedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached; attaching only happens
        // below, when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.newsfeed_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsfeedCellBinding bind(@NonNull View rootView) {
        // id tracks the ID under test. If optionsImageView is present and animationView is not, id
        // is R.id.animationView when the block exits.
        int id;
        missingId: {
            id = R.id.optionsImageView;
            View optionsImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionsImageView == null) {
                break missingId;
            }

            id = R.id.animationView;
            View animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.placeholderView;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.onItemClickEvent;
            View onItemClickEvent = ViewBindings.findChildViewById(rootView, id);
            if (onItemClickEvent == null) {
                break missingId;
            }

            id = R.id.videoView;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.onItemClickListener;
            View onItemClickListener = ViewBindings.findChildViewById(rootView, id);
            if (onItemClickListener == null) {
                break missingId;
            }

            // itemClickListener is the seventh and last check; reaching the return means all seven
            // lookups succeeded.
            id = R.id.itemClickListener;
            View itemClickListener = ViewBindings.findChildViewById(rootView, id);
            if (itemClickListener == null) {
                break missingId;
            }

            return new NewsfeedCellBinding(rootView, optionsImageView, animationView, placeholderView, onItemClickEvent, videoView, onItemClickListener, itemClickListener);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
