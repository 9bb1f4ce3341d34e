/*
 * Shows or hides the approvals item in the navigation menu whenever the observed value changes.
 * Visibility comes from the activity's approvals view model, not from the list delivered to
 * onChanged.
 */
package app.activity.callbacks;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;

import java.util.List;

public final class NavMenuApprovalObserver implements Observer {
    public final MenuTrayActivity activity;
    public final Menu menu;

    @Override
    public final void onChanged(Object obj) {
        // The delivered value must be a List or this cast throws ClassCastException; after the
        // cast it is not read.
        List list = (List) obj;
        // hasApprovals is asked again on every change, so the menu item follows the view model
        // state at the moment of each notification.
        boolean visible = activity.approvalsViewModel.hasApprovals();
        MenuTrayActivity.setMenuItemVisible(R.id.nav_approval, menu, visible);
    }

    public NavMenuApprovalObserver(MenuTrayActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }
}
