/*
 * Pairs a ConstraintLayout root with one TextView, both passed to the constructor. getRoot returns
 * the root as it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public TextLayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
