/*
 * Pairs two DirectReportStatCell views in one binding. The first cell is returned as the root, so
 * the layout's root is that cell and the second cell is reachable only as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.DirectReportStatCell;

public final class DirectReportStatBinding implements ViewBinding {
    public final DirectReportStatCell direct1;
    public final DirectReportStatCell direct2;

    public DirectReportStatBinding(DirectReportStatCell directReportStatCell, DirectReportStatCell directReportStatCell2) {
        this.direct1 = directReportStatCell;
        this.direct2 = directReportStatCell2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.direct1;
    }
}
