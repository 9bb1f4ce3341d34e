/*
 * Holds a ConstraintLayout with a content view and a footer view, plus a kind chosen by the
 * caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantLayoutBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final View contentView;
    public final View footerView;

    public VariantLayoutBinding(ConstraintLayout layout, View contentView, View footerView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        // Every kind goes to the default branch, so getRoot returns layout whatever value kind
        // holds.
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            default:
                return constraintLayout;
        }
    }
}
