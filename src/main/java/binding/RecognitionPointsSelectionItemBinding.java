/*
 * Inflates or binds the points selection row: a radio button and three text views found by id
 * under the root. bind checks them in order and throws naming the first one absent; since the root
 * is kept as a plain View, any root type binds. The fields are final and set once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/recognition_points_selection_item, as the build generates it.
 */
public final class RecognitionPointsSelectionItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialRadioButton addPointsRadioButton;

    @NonNull
    public final MaterialTextView addPointsText;

    @NonNull
    public final MaterialTextView addPointsWithRecipients;

    @NonNull
    public final MaterialTextView individualRecipientPoints;

    public RecognitionPointsSelectionItemBinding(@NonNull View rootView, @NonNull MaterialRadioButton addPointsRadioButton, @NonNull MaterialTextView addPointsText, @NonNull MaterialTextView addPointsWithRecipients, @NonNull MaterialTextView individualRecipientPoints) {
        this.rootView = rootView;
        this.addPointsRadioButton = addPointsRadioButton;
        this.addPointsText = addPointsText;
        this.addPointsWithRecipients = addPointsWithRecipients;
        this.individualRecipientPoints = individualRecipientPoints;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionPointsSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionPointsSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after a detached inflate keeps root as the inflated view rather than the parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recognition_points_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionPointsSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id; the return inside
        // runs only when all four are found.
        missingId: {
            id = R.id.addPointsRadioButton;
            MaterialRadioButton addPointsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (addPointsRadioButton == null) {
                break missingId;
            }

            id = R.id.addPointsText;
            MaterialTextView addPointsText = ViewBindings.findChildViewById(rootView, id);
            if (addPointsText == null) {
                break missingId;
            }

            id = R.id.addPointsWithRecipients;
            MaterialTextView addPointsWithRecipients = ViewBindings.findChildViewById(rootView, id);
            if (addPointsWithRecipients == null) {
                break missingId;
            }

            id = R.id.individualRecipientPoints;
            MaterialTextView individualRecipientPoints = ViewBindings.findChildViewById(rootView, id);
            if (individualRecipientPoints == null) {
                break missingId;
            }

            // No cast here, unlike the layouts bound with a ConstraintLayout root.
            return new RecognitionPointsSelectionItemBinding(rootView, addPointsRadioButton, addPointsText, addPointsWithRecipients, individualRecipientPoints);
        }
        // For example, a missing addPointsWithRecipients ends the lookups before
        // individualRecipientPoints, and the message ends with package:id/addPointsWithRecipients.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
