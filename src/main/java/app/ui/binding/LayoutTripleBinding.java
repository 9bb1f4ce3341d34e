package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with a ConstraintLayout root and three child views. variant is kept for callers only,
 * since getRoot always returns rootView.
 */
public final class LayoutTripleBinding implements core.HasRootView {
    public final int variant;
    public final View container;
    public final ConstraintLayout rootView;
    public final View separator;
    public final View trailingView;

    public LayoutTripleBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.container = view;
        this.separator = view2;
        this.trailingView = view3;
    }

    @Override // core.HasRootView
    public View getRoot() {
        return this.rootView;
    }
}
