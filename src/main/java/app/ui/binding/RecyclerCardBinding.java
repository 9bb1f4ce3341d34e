package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Unlike the sibling bindings, variant is the first constructor argument. Variant 0 casts the root
 * to RecyclerView and any other value to MaterialCardView, and root is untyped.
 */
public final class RecyclerCardBinding implements core.HasRootView {
    public final int variant;
    public final ViewGroup rootView;
    public final Object root;

    public RecyclerCardBinding(int variant, ViewGroup viewGroup, Object obj) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.root = obj;
    }

    @Override // core.HasRootView
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RecyclerView) this.rootView;
            default:
                return (MaterialCardView) this.rootView;
        }
    }
}
