package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import sheet.SheetContent;

/**
 * Root layout plus its checkbox; getRoot returns the ConstraintLayout, not the checkbox.
 */
public final class CheckBoxLayoutBinding implements SheetContent {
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
}
