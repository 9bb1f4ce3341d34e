package app.ui.binding;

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
 * View binding of layout/celebration_page, as the build generates it.
 */
public final class CelebrationPageBinding implements sheet.SheetContent {
    @NonNull
    private final View rootView;

    @NonNull
    public final View pageContentContainer;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final View searchViewProgressIndicator;

    @NonNull
    public final View state;

    public CelebrationPageBinding(@NonNull View rootView, @NonNull View pageContentContainer, @NonNull TextView pageTitle, @NonNull View searchViewProgressIndicator, @NonNull View state) {
        this.rootView = rootView;
        this.pageContentContainer = pageContentContainer;
        this.pageTitle = pageTitle;
        this.searchViewProgressIndicator = searchViewProgressIndicator;
        this.state = state;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CelebrationPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CelebrationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.celebration_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CelebrationPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pageContentContainer;
            View pageContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContentContainer == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.searchViewProgressIndicator;
            View searchViewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchViewProgressIndicator == null) {
                break missingId;
            }

            id = R.id.state;
            View state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            return new CelebrationPageBinding(rootView, pageContentContainer, pageTitle, searchViewProgressIndicator, state);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
