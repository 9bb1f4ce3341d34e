/*
 * Binds a check box inside a ConstraintLayout root. The views can be passed straight to the
 * constructor, or bind can look the check box up under an inflated root.
 */
package app.ui.binding;

import android.view.View;
import com.valbemex.client.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxLayoutBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout root;

    public CheckBoxLayoutBinding(ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox) {
        this.root = constraintLayout;
        this.checkBox = appCompatCheckBox;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds an inflated layout/recognition_private_mode_cell: the root must be a ConstraintLayout holding the views by their ids.
     */
    @NonNull
    public static CheckBoxLayoutBinding bind(@NonNull View rootView) {
        // id records the id being looked up. When the labeled block is left by break, the thrown
        // message names the view that was missing.
        int id;
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // The cast needs rootView to be a ConstraintLayout. Any other root throws
            // ClassCastException instead of the missing-view NullPointerException.
            return new CheckBoxLayoutBinding((ConstraintLayout) rootView, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
