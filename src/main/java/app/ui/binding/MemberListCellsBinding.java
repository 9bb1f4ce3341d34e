/*
 * Wraps the root of one of three cell layouts, chosen by variant: 0 for a member list item cell, 1
 * for a profile celebration cell, and any other value for a progress view. The variant must match
 * the root's class, because getRoot casts to that class and a mismatch throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.MemberListItemCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileCelebrationCell;
import com.valbemex.client.osiris.uicomponents.OsirisProgressView;

public final class MemberListCellsBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final ViewGroup root;

    public MemberListCellsBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.root = viewGroup2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (MemberListItemCell) this.rootView;
            case 1:
                return (OsirisProfileCelebrationCell) this.rootView;
            default:
                return (OsirisProgressView) this.rootView;
        }
    }
}
