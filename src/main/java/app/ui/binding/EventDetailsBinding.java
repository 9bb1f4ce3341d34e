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
    public final View dimView;

    public EventDetailsBinding(@NonNull View rootView, @NonNull View dimView) {
        this.rootView = rootView;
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
            id = R.id.dimView;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            return new EventDetailsBinding(rootView, dimView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
