package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.j1_2;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import app.shop3.AddressDeleteListener;
import app.analytics.DialogHelper;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import approvals.ApprovalConfig;
import approvals.ApprovalEditDropDown;
import app.data.Address;
import app.data.BaseAddress;
import app.shop.model.PhysicalAddressActivityExtras;
import app.approvals.ApprovalsViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalCountFragment;
import com.valbemex.client.activity.shop.AddressActionHelper;
import com.valbemex.client.activity.shop.AddressListActivity;

import java.util.HashMap;

/**
 * Each method casts target and payload to its own pair of types, so an instance works only
 * through the method it was built for. Any other call fails with ClassCastException. R8 had merged
 * three library callbacks into it as well (Sentry's scope and file-stream callbacks, a session
 * retry); nothing in the app built it for them, so they are not kept.
 */
public final class ContextCallback implements j1_2.b_2 {
    public final Object target;
    public final Object payload;

    /**
     * Expects target to be the approval container activity, payload its view model, and the loaded
     * value an ApprovalConfig.
     */
    public final void onLoaded(Object o) {
        ApprovalContainerActivity activity = (ApprovalContainerActivity) this.target;
        ApprovalsViewModel model = (ApprovalsViewModel) this.payload;
        ApprovalConfig config = (ApprovalConfig) o;
        // filterLabels is rebuilt on each load and lists every level, editable or not.
        activity.filterLabels = new HashMap<>();
        int configId = config.getApprovalConfigId();
        model.pendingCount.setValue(configId);
        HashMap<Integer, ApprovalEditDropDown> editableLevels = new HashMap<>();
        for (ApprovalEditDropDown level : config.getAJSONObjectArray(ApprovalEditDropDown.class, "levels")) {
            activity.filterLabels.put(level.getInt("level"), level.getStringOrEmpty("name"));
            // Only levels with a point limit or edit options are editable
            if (level.getInt("editMaxPointAmount") <= 0 && level.getEditDropDownList().size() <= 0) {
                continue;
            }
            editableLevels.put(level.getInt("level"), level);
        }
        model.tabCounts.postValue(editableLevels);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Consumer countCallback = activity.refreshListener;
        String moduleName = config.getStringOrEmpty("moduleName");
        // These are static fields, so they must be set before the fragment is added. A later load
        // overwrites them for every instance.
        ApprovalCountFragment.countCallback = countCallback;
        ApprovalCountFragment.screenTitle = moduleName;
        r2_2.v(supportFragmentManager, new ApprovalCountFragment(), ApprovalCountFragment.class.getCanonicalName(), true, null);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AddressListActivity activity = (AddressListActivity) this.target;
        BaseAddress address = (BaseAddress) this.payload;
        AddressActionHelper helper = activity.itemSelectionHelper;
        boolean handled = false;
        // With no action helper, every item reports unhandled, including unknown ones.
        if (helper != null) {
            int itemId = menuItem.getItemId();
            if (itemId != R.id.item_delete) {
                if (itemId != R.id.item_edit) {
                    // Items other than delete and edit go to the activity's own handler, and its
                    // result is returned.
                    return activity.onContextItemSelected(menuItem);
                }
                AddressActionHelper editHelper = activity.itemSelectionHelper;
                // Address instances open the physical-address editor. Other addresses open the
                // generic one.
                if (address instanceof Address) {
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.startPhysicalAddress(activity, new PhysicalAddressActivityExtras(null, false), address,
                            editHelper.address, false);
                } else {
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.startVirtualAddress(activity, address, editHelper.address, editHelper.confirmed);
                }
            } else {
                // Delete only asks for confirmation here. The listener gets the activity and the
                // address.
                int[] buttons = {R.string.dialog_action_cancel, R.string.dialog_action_delete};
                DialogHelper.showDialogWithListener(activity,
                        activity.isVirtual ? R.string.delete_email_warning : R.string.delete_address_warning, buttons,
                        new AddressDeleteListener(activity, address));
            }
            handled = true;
        }
        return handled;
    }

    public ContextCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
