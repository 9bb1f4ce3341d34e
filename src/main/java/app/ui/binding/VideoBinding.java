/*
 * Gives typed access to the video layout's two views, the video view and a play button. inflate
 * creates the layout, attaches it to a parent only when asked, and calls bind on the root. bind
 * looks up both views by id and returns a binding, or throws naming the one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/video, as the build generates it.
 */
public final class VideoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final MaterialButton playButton;

    public VideoBinding(@NonNull View rootView, @NonNull VideoView videoView, @NonNull MaterialButton playButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the result as the layout's root. The parent, if
        // non-null, only supplies layout params, and addView below attaches it.
        View root = inflater.inflate(R.layout.video, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBinding bind(@NonNull View rootView) {
        // After a break, holds whichever of the two ids was not found; videoView is checked first.
        int id;
        missingId: {
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.playButton;
            MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // The root is stored uncast, as any View.
            return new VideoBinding(rootView, videoView, playButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
