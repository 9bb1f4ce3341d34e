/*
 * Wraps a root that is either a RecyclerView (variant 0) or a MaterialCardView (any other
 * variant). The static bind builds the list form.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerCardBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final Object root;

    public RecyclerCardBinding(int variant, ViewGroup viewGroup, Object obj) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.root = obj;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RecyclerView) this.rootView;
            default:
                return (MaterialCardView) this.rootView;
        }
    }

    /** Binds layout/fragment_osiris_member_list, whose root is the list itself (variant 0). */
    public static RecyclerCardBinding bind(View rootView) {
        // The same view goes in as both rootView and root. The RecyclerView cast fails at bind
        // time if the layout root is anything else.
        return new RecyclerCardBinding(0, (RecyclerView) rootView, rootView);
    }

    /** The list, for the variant whose root is a RecyclerView. */
    public RecyclerView getRecyclerView() {
        // Valid only for variant 0; a card root throws ClassCastException here.
        return (RecyclerView) this.rootView;
    }
}
