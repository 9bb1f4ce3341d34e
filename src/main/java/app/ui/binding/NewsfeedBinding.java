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

    @NonNull
    public final View placeholder;

    @NonNull
    public final View boostAnimation;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final View swipeRefresh;

    @NonNull
    public final View filterCell;

    @NonNull
    public final View container;

    public NewsfeedBinding(@NonNull View rootView, @NonNull RecyclerView newsfeedRecyclerView, @NonNull View placeholder, @NonNull View boostAnimation, @NonNull View recyclerView, @NonNull View swipeRefresh, @NonNull View filterCell, @NonNull View container) {
        this.rootView = rootView;
        this.newsfeedRecyclerView = newsfeedRecyclerView;
        this.placeholder = placeholder;
        this.boostAnimation = boostAnimation;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.filterCell = filterCell;
        this.container = container;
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

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.boostAnimation;
            View boostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (boostAnimation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            View swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.filterCell;
            View filterCell = ViewBindings.findChildViewById(rootView, id);
            if (filterCell == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new NewsfeedBinding(rootView, newsfeedRecyclerView, placeholder, boostAnimation, recyclerView, swipeRefresh, filterCell, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
