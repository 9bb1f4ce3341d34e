/*
 * Wraps the root of one of five recognition and announcement cell layouts, with variant naming
 * which: 0 is the footer, 1 a plain ConstraintLayout, 2 the announcement list item, 3 the
 * points-to-award cell, and any other value the private recognition view. getRoot casts rootView
 * to that class, so the variant given to the constructor must match the view or the first getRoot
 * call throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.FooterCell;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementListItemCell;
import com.valbemex.client.osiris.uicomponents.OsirisPrivateRecognitionView;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionPointsToAwardCell;

public final class RecognitionCellsBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final ViewGroup root;

    public RecognitionCellsBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.root = viewGroup2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FooterCell) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (OsirisAnnouncementListItemCell) this.rootView;
            case 3:
                return (OsirisRecognitionPointsToAwardCell) this.rootView;
            default:
                return (OsirisPrivateRecognitionView) this.rootView;
        }
    }
}
