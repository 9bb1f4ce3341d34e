package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/newsfeed, as the build generates it.
 */
public final class NewsfeedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView newsfeedRecyclerView;

    public NewsfeedBinding(@NonNull View rootView, @NonNull RecyclerView newsfeedRecyclerView) {
        this.rootView = rootView;
        this.newsfeedRecyclerView = newsfeedRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsfeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.newsfeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsfeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.newsfeedRecyclerView;
            RecyclerView newsfeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (newsfeedRecyclerView == null) {
                break missingId;
            }

            return new NewsfeedBinding(rootView, newsfeedRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
