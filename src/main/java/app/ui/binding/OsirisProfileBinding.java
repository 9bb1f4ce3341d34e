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
 * View binding of layout/osiris_profile, as the build generates it.
 */
public final class OsirisProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View progressBar;

    @NonNull
    public final View boostAnimation;

    public OsirisProfileBinding(@NonNull View rootView, @NonNull View progressBar, @NonNull View boostAnimation) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.boostAnimation = boostAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.boostAnimation;
            View boostAnimation = ViewBindings.findChildViewById(rootView, id);
            if (boostAnimation == null) {
                break missingId;
            }

            return new OsirisProfileBinding(rootView, progressBar, boostAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
