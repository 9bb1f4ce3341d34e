/*
 * Builds the binding for the description text dialog. r0 inflates the dialog layout against the
 * given parent without attaching it, then checks the lookup results for four required ids in a
 * fixed order. When all are found, it wraps the root, the text field and the chevron in a
 * RecognitionDescriptionBinding; otherwise it throws. The object holds no state, so one INSTANCE
 * is shared.
 */
package app.recognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RecognitionDescriptionBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionTipViewCell;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Inflates the description text dialog layout and binds its required views
public final class RecognitionTipBinder extends Lambda implements xq.p_2 {
    public static final RecognitionTipBinder INSTANCE = new RecognitionTipBinder();

    public RecognitionTipBinder() {
        super(2);
    }

    @Override
    public final Object r0(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToRoot false the parent only supplies layout parameters and the caller
        // decides where the view is added. The parent may be null, but the inflater must not be.
        View inflatedView = layoutInflater.inflate(
                R.layout.osiris_description_text_alert_dialog, viewGroup, false);

        // Id of the required view checked last, reported when it is missing
        int missingId = R.id.descriptionWindowLabelSeparator3;
        // Each nested step records the next id before its check, so a null result leaves missingId
        // naming the first id that failed. For example, if the separator is found but the text
        // field is not, missingId is recoDescriptionText.
        if (androidx.lifecycle.o_2.l(inflatedView, R.id.descriptionWindowLabelSeparator3) != null) {
            missingId = R.id.recoDescriptionText;
            EditText editText = (EditText) androidx.lifecycle.o_2.l(inflatedView, R.id.recoDescriptionText);
            if (editText != null) {
                missingId = R.id.recognitionChevron;
                ImageView chevron = (ImageView) androidx.lifecycle.o_2.l(inflatedView, R.id.recognitionChevron);
                if (chevron != null) {
                    missingId = R.id.recognitionPopupLabel;
                    // The separator and the popup label must be present but are not kept in the
                    // binding.
                    if ((OsirisRecognitionTipViewCell) androidx.lifecycle.o_2.l(inflatedView,
                            R.id.recognitionPopupLabel) != null) {
                        // The root is cast to ConstraintLayout, so a layout with a root of another
                        // type throws ClassCastException.
                        return new RecognitionDescriptionBinding(
                                (ConstraintLayout) inflatedView, editText, chevron);
                    }
                }
            }
        }
        // The numeric id is turned into its full resource name so the exception message names the
        // missing view.
        String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
