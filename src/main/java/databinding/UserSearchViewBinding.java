package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/user_search_view, as the build generates it.
 */
public final class UserSearchViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View searchBackgroundView;

    public UserSearchViewBinding(@NonNull View rootView, @NonNull View searchBackgroundView) {
        this.rootView = rootView;
        this.searchBackgroundView = searchBackgroundView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSearchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.searchBackgroundView;
            View searchBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (searchBackgroundView == null) {
                break missingId;
            }

            return new UserSearchViewBinding(rootView, searchBackgroundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
