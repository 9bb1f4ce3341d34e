/*
 * Wraps a user search result cell whose layout root is the cell itself. The constructor takes that
 * cell twice, and getRoot returns the one passed first, held in rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.OsirisUserSearchResultCell;

public final class UserSearchResultBinding implements ViewBinding {
    public final OsirisUserSearchResultCell rootView;
    public final OsirisUserSearchResultCell root;

    public UserSearchResultBinding(OsirisUserSearchResultCell osirisUserSearchResultCell, OsirisUserSearchResultCell osirisUserSearchResultCell2) {
        this.rootView = osirisUserSearchResultCell;
        this.root = osirisUserSearchResultCell2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
