/*
 * Wraps the root of one of three layouts keyed by variant: 0 is a menu list cell, 1 is a
 * MaterialButton, and any other value is an invalid-module item cell. getRoot casts by variant, so
 * a root of another class throws ClassCastException the first time it is read.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.OsirisMenuListCell;
import com.valbemex.client.osiris.uicomponents.RecognitionInvalidModuleItemCell;
import com.google.android.material.button.MaterialButton;

public final class MenuButtonBinding implements ViewBinding {
    public final int variant;
    public final View rootView;
    public final View root;

    public MenuButtonBinding(View view, View view2, int variant) {
        this.variant = variant;
        this.rootView = view;
        this.root = view2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (OsirisMenuListCell) this.rootView;
            case 1:
                return (MaterialButton) this.rootView;
            default:
                return (RecognitionInvalidModuleItemCell) this.rootView;
        }
    }
}
