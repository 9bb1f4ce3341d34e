/*
 * Wraps the root view of one of eight profile and recognition cell layouts, picking the root's
 * class by variant. Variants 0 to 6 each name a class, and every other value means the points
 * selection item cell. Because getRoot casts rootView to the class for its variant, pairing a
 * variant with the wrong view throws ClassCastException the first time the root is read. For
 * example, variant 2 with anything but a MaterialTextView fails this way.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileAboutCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserSearchView;
import com.valbemex.client.osiris.uicomponents.PointsBalanceView;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import com.valbemex.client.osiris.uicomponents.RecognitionPointsSelectionItemCell;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileCellsBinding implements ViewBinding {
    public final int variant;
    public final View rootView;
    public final View root;

    public ProfileCellsBinding(View view, View view2, int variant) {
        this.variant = variant;
        this.rootView = view;
        this.root = view2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (PointsBalanceView) this.rootView;
            case 2:
                return (MaterialTextView) this.rootView;
            case 3:
                return (OsirisAnnouncementCell) this.rootView;
            case 4:
                return (OsirisProfileAboutCell) this.rootView;
            case 5:
                return (OsirisRecognitionUserSearchView) this.rootView;
            case 6:
                return (ProfileRecognitionMomentsCell) this.rootView;
            default:
                return (RecognitionPointsSelectionItemCell) this.rootView;
        }
    }
}
