/*
 * Binds a status screen made of a caption, a title, an edit or button field and a progress bar
 * under a ConstraintLayout. The two constructors set kind: kind 0 takes two Buttons as the title
 * and edit field, while kind 1 takes a MaterialTextView and an AppCompatEditText. The fields are
 * typed TextView and ProgressBar, so both sets fit. inflate builds kind 1 from a layout resource,
 * and getLayout and getRoot return the same layout for any kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressStatusBinding implements ViewBinding {
    public final TextView captionView;
    public final TextView editField;
    public final int kind;
    public final ConstraintLayout layout;
    public final ProgressBar progressBar;
    public final TextView titleView;

    /**
     * Button extends TextView, so the two Buttons can be stored in titleView and editField.
     * Callers that need Button methods must cast them back.
     */
    public ProgressStatusBinding(ConstraintLayout constraintLayout, Button button, Button button2, TextView textView, ProgressBar progressBar) {
        this.kind = 0;
        this.layout = constraintLayout;
        this.titleView = button;
        this.editField = button2;
        this.captionView = textView;
        this.progressBar = progressBar;
    }

    public ProgressStatusBinding(ConstraintLayout constraintLayout, TextView textView, MaterialTextView materialTextView, AppCompatEditText appCompatEditText, TestableProgressBar testableProgressBar) {
        this.kind = 1;
        this.layout = constraintLayout;
        this.captionView = textView;
        this.titleView = materialTextView;
        this.editField = appCompatEditText;
        this.progressBar = testableProgressBar;
    }

    /** The edit-text kind, from layout/fragment_event_report (the event report screen). */
    public static ProgressStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated layout, because when attaching,
        // the inflater returns the parent instead. The view is then added by hand when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_event_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id tracks the lookup in progress, so a break from the block throws with the name of the
        // first missing view. The order is captionView, titleView, editField, progressBar.
        missingId: {
            id = R.id.captionView;
            TextView captionView = ViewBindings.findChildViewById(root, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.editField;
            AppCompatEditText editField = ViewBindings.findChildViewById(root, id);
            if (editField == null) {
                break missingId;
            }
            id = R.id.progressBar;
            TestableProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException. If
            // attachToParent was true, the view is already inside parent at this point, even when
            // the binding fails.
            return new ProgressStatusBinding((ConstraintLayout) root, captionView, titleView, editField, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            default:
                return constraintLayout;
        }
    }
}
