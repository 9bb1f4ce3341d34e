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
 * View binding of layout/profile_contact_options_layout, as the build generates it.
 */
public final class ContactOptionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View textView;

    @NonNull
    public final View textView2;

    public ContactOptionsBinding(@NonNull View rootView, @NonNull View textView, @NonNull View textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_contact_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            View textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            View textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new ContactOptionsBinding(rootView, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
