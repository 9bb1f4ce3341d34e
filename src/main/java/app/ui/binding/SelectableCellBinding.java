/*
 * Wraps a ConstraintLayout and an extra view, with a kind that chooses which cell type getRoot
 * casts the layout to.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleView;
import com.valbemex.client.osiris.uicomponents.PointsToAwardItemCell;

import androidx.viewbinding.ViewBinding;

public final class SelectableCellBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final View view;

    public SelectableCellBinding(ConstraintLayout constraintLayout, View view, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns the layout as it is. Kind 1 casts it to OsirisNewsfeedFilterCell and then
        // reaches the shared return. Kind 2 returns it as OsirisRecognitionModuleView, and any
        // other value, such as 3, returns it as PointsToAwardItemCell. A layout of the wrong type
        // throws ClassCastException.
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            case 0:
                break;
            case 1:
                constraintLayout = (OsirisNewsfeedFilterCell) constraintLayout;
                break;
            case 2:
                return (OsirisRecognitionModuleView) constraintLayout;
            default:
                return (PointsToAwardItemCell) constraintLayout;
        }
        return constraintLayout;
    }
}
