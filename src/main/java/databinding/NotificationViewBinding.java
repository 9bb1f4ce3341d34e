/*
 * Binds the notification_view layout root to its seven required children: a checkbox, the type and
 * body texts, the profile pill, the time text, an unread badge image and the cell container.
 * Callers either inflate the layout here or pass an existing root to bind. bind resolves every
 * child once and returns a binding only when all seven exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/notification_view, as the build generates it.
 */
public final class NotificationViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as CompoundButton, so any checkable widget with this id passes the cast, and only the
     * base class API is reachable through this field.
     */
    @NonNull
    public final CompoundButton notificationCheckBox;

    @NonNull
    public final TextView notificationType;

    @NonNull
    public final EntityPill profileImage;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final TextView time;

    @NonNull
    public final ShapeableImageView unreadBadge;

    /**
     * Held as a plain View, so the binding does not depend on which container type the layout uses
     * here.
     */
    @NonNull
    public final View cellContainer;

    public NotificationViewBinding(@NonNull View rootView, @NonNull CompoundButton notificationCheckBox, @NonNull TextView notificationType, @NonNull EntityPill profileImage, @NonNull TextView messageBody, @NonNull TextView time, @NonNull ShapeableImageView unreadBadge, @NonNull View cellContainer) {
        this.rootView = rootView;
        this.notificationCheckBox = notificationCheckBox;
        this.notificationType = notificationType;
        this.profileImage = profileImage;
        this.messageBody = messageBody;
        this.time = time;
        this.unreadBadge = unreadBadge;
        this.cellContainer = cellContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the notification root itself. parent, when
        // given, still supplies layout params, and addView attaches the root only on request.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first, so a break leaves id naming the
        // absent child; if both time and unreadBadge were absent, only time would be reported
        // because it is checked first.
        missingId: {
            id = R.id.notificationCheckBox;
            CompoundButton notificationCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (notificationCheckBox == null) {
                break missingId;
            }

            id = R.id.notificationType;
            TextView notificationType = ViewBindings.findChildViewById(rootView, id);
            if (notificationType == null) {
                break missingId;
            }

            id = R.id.profileImage;
            EntityPill profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.messageBody;
            TextView messageBody = ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.unreadBadge;
            ShapeableImageView unreadBadge = ViewBindings.findChildViewById(rootView, id);
            if (unreadBadge == null) {
                break missingId;
            }

            id = R.id.cellContainer;
            View cellContainer = ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            return new NotificationViewBinding(rootView, notificationCheckBox, notificationType, profileImage, messageBody, time, unreadBadge, cellContainer);
        }
        // getResourceName gives the package:id/entry form of the missing id, which the message
        // appends; the exception type is NullPointerException, not a resources error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
