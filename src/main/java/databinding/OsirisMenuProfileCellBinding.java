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
 * View binding of layout/osiris_menu_profile_cell, as the build generates it.
 */
public final class OsirisMenuProfileCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public OsirisMenuProfileCellBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisMenuProfileCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisMenuProfileCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_menu_profile_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisMenuProfileCellBinding bind(@NonNull View rootView) {
        {
            return new OsirisMenuProfileCellBinding(rootView);
        }
    }
}
