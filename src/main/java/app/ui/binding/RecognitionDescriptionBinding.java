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
 * View binding of layout/osiris_description_text_alert_dialog, as the build generates it.
 */
public final class RecognitionDescriptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View editText;

    @NonNull
    public final View chevron;

    public RecognitionDescriptionBinding(@NonNull View rootView, @NonNull View editText, @NonNull View chevron) {
        this.rootView = rootView;
        this.editText = editText;
        this.chevron = chevron;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_description_text_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.editText;
            View editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.chevron;
            View chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            return new RecognitionDescriptionBinding(rootView, editText, chevron);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
