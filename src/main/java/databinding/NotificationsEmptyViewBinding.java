/*
 * Binds the notifications_empty_view layout root to its single required text view,
 * emptyMessageText. inflate builds the layout, and bind resolves that child or throws if it is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/notifications_empty_view, as the build generates it.
 */
public final class NotificationsEmptyViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView emptyMessageText;

    public NotificationsEmptyViewBinding(@NonNull View rootView, @NonNull TextView emptyMessageText) {
        this.rootView = rootView;
        this.emptyMessageText = emptyMessageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; addView below attaches it
        // only on request, and that request requires a non-null parent.
        View root = inflater.inflate(R.layout.notifications_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, the labeled block has one exit: a break when emptyMessageText is
        // missing. id is then R.id.emptyMessageText, and its resource name goes into the
        // exception.
        missingId: {
            id = R.id.emptyMessageText;
            TextView emptyMessageText = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageText == null) {
                break missingId;
            }

            return new NotificationsEmptyViewBinding(rootView, emptyMessageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
