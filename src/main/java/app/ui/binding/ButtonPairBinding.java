/*
 * Wraps two MaterialButtons in one binding. getRoot returns the first button itself, so that
 * button is the layout's root and the second is reached only through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public ButtonPairBinding(MaterialButton materialButton, MaterialButton materialButton2) {
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.firstButton;
    }
}
