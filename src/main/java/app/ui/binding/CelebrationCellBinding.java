/*
 * Wraps one or two MaterialCardViews and uses an integer kind, set at construction, to choose how
 * the first card is exposed as the root.
 */
package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisCelebrationCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileContactInformationCell;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CelebrationCellBinding implements ViewBinding {
    public final MaterialCardView firstCell;
    public final int kind;
    public final MaterialCardView secondCell;

    public CelebrationCellBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, int i) {
        this.kind = i;
        this.firstCell = materialCardView;
        this.secondCell = materialCardView2;
    }

    /**
     * Kind 0 returns firstCell cast to OsirisCelebrationCell. Any other value, such as 1 or 7,
     * casts it to OsirisProfileContactInformationCell. A firstCell of the other type throws
     * ClassCastException here, not in the constructor, and secondCell plays no part in the root.
     */
    @Override
    public final View getRoot() {
        int i = this.kind;
        MaterialCardView materialCardView = this.firstCell;
        switch (i) {
            case 0:
                return (OsirisCelebrationCell) materialCardView;
            default:
                return (OsirisProfileContactInformationCell) materialCardView;
        }
    }
}
