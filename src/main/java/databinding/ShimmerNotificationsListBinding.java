/*
 * Wraps the shimmer placeholder layout for the notifications list without exposing any child
 * views. Both inflate methods inflate the layout and pass its root to bind. bind checks nothing
 * and simply stores that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;

/**
 * View binding of layout/shimmer_notifications_list, as the build generates it.
 */
public final class ShimmerNotificationsListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ShimmerNotificationsListBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerNotificationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.shimmer_notifications_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerNotificationsListBinding bind(@NonNull View rootView) {
        // No ids are looked up, so bind never throws for a missing view and accepts any root.
        return new ShimmerNotificationsListBinding(rootView);
    }
}
