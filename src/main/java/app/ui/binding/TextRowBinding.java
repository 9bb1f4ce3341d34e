/*
 * Binds a ConstraintLayout row holding a caption TextView and one content view. getLayout and
 * getRoot return the same root, and getLayout keeps it typed as ConstraintLayout for callers that
 * need layout-specific calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final int variant;
    public final TextView caption;
    public final View contentLayout;
    public final ConstraintLayout rootView;

    public TextRowBinding(ConstraintLayout constraintLayout, TextView textView, View view, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.caption = textView;
        this.contentLayout = view;
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
