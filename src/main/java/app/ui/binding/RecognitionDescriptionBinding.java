/*
 * Binds the description dialog layout, exposing its text input and its chevron image. inflate
 * creates the layout and calls bind, which looks up both children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
    public final EditText recoDescriptionText;

    @NonNull
    public final ImageView recognitionChevron;

    /**
     * Takes the views as already found and checks nothing, so callers other than bind must supply
     * non-null views themselves.
     */
    public RecognitionDescriptionBinding(@NonNull View rootView, @NonNull EditText recoDescriptionText,
            @NonNull ImageView recognitionChevron) {
        this.rootView = rootView;
        this.recoDescriptionText = recoDescriptionText;
        this.recognitionChevron = recognitionChevron;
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
        // With attachToParent true and a null parent, the call fails at addView, so a parent is
        // required in that case.
        View root = inflater.inflate(R.layout.osiris_description_text_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump straight to the error path, with id still set to
        // the failing one.
        missingId: {
            id = R.id.recoDescriptionText;
            EditText recoDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (recoDescriptionText == null) {
                break missingId;
            }

            id = R.id.recognitionChevron;
            ImageView recognitionChevron = ViewBindings.findChildViewById(rootView, id);
            if (recognitionChevron == null) {
                break missingId;
            }

            return new RecognitionDescriptionBinding(rootView, recoDescriptionText, recognitionChevron);
        }
        // getResourceName renders the failing id as its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
