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
import upload.ResultCallback;
import app.media.upload.SessionRetryManager;
import app.approvals.ApprovalsViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalCountFragment;
import com.valbemex.client.activity.shop.AddressActionHelper;
import com.valbemex.client.activity.shop.AddressListActivity;

import io.sentry.j0_2;
import io.sentry.q1_2;
import io.sentry.r1_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Each interface method casts target and payload to its own pair of types, so an instance works
 * only through the interface it was built for. Any other call fails with ClassCastException.
 */
public final class ContextCallback implements OnMenuItemClickListener, j1_2.b_2, ResultCallback, r1_2, io.sentry.instrumentation.file.a_2.a_3 {
    public final Object target;
    public final Object payload;

    /**
     * Expects target to be the approval container activity, payload its view model, and the loaded
     * value an ApprovalConfig.
     */
    @Override
    public final void onLoaded(Object o) {
        ApprovalContainerActivity activity = (ApprovalContainerActivity) this.target;
        ApprovalsViewModel model = (ApprovalsViewModel) this.payload;
        ApprovalConfig config = (ApprovalConfig) o;
        // levelNames is rebuilt on each load and lists every level, editable or not.
        activity.levelNames = new HashMap<>();
        int configId = config.getConfigId();
        model.configId.k(configId);
        activity.approvalType = config.getStringOrEmpty("type");
        HashMap<Integer, ApprovalEditDropDown> editableLevels = new HashMap<>();
        for (ApprovalEditDropDown level : config.getAJSONObjectArray(ApprovalEditDropDown.class, "levels")) {
            activity.levelNames.put(level.getInt("level"), level.getStringOrEmpty("name"));
            // Only levels with a point limit or edit options are editable
            if (level.getInt("editMaxPointAmount") <= 0 && level.getOptions().size() <= 0) {
                continue;
            }
            editableLevels.put(level.getInt("level"), level);
        }
        model.editableLevels.i(editableLevels);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ApprovalCountCallback countCallback = activity.countCallback;
        String moduleName = config.getStringOrEmpty("moduleName");
        // These are static fields, so they must be set before the fragment is added. A later load
        // overwrites them for every instance.
        ApprovalCountFragment.callback = countCallback;
        ApprovalCountFragment.moduleName = moduleName;
        r2_2.v(supportFragmentManager, new ApprovalCountFragment(), ApprovalCountFragment.TAG, true, null);
    }

    @Override
    public final void b(q1_2 scope) {
        j0_2 transaction = (j0_2) this.payload;
        // The check and a() both run under the lock on scope.n, so a() runs only while scope.b is
        // the very transaction this callback holds.
        synchronized (scope.n) {
            if (scope.b == transaction) {
                scope.a();
            }
        }
    }

    @Override
    public final void onResult(String value) {
        ((SessionRetryManager) this.target).retry((SessionRetryManager.SessionCallback) this.payload);
    }

    @Override
    public final Object call() throws IOException {
        io.sentry.instrumentation.file.i_2 stream = (io.sentry.instrumentation.file.i_2) this.target;
        byte[] buffer = (byte[]) this.payload;
        stream.y.write(buffer);
        // Returns the byte count. A failed write throws before anything is returned.
        return buffer.length;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AddressListActivity activity = (AddressListActivity) this.target;
        BaseAddress address = (BaseAddress) this.payload;
        AddressActionHelper helper = activity.actionHelper;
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
                AddressActionHelper editHelper = activity.actionHelper;
                // Address instances open the physical-address editor. Other addresses open the
                // generic one.
                if (address instanceof Address) {
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.editPhysicalAddress(activity, new PhysicalAddressActivityExtras(null, false), address,
                            editHelper.addressData, false);
                } else {
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.editAddress(activity, address, editHelper.addressData, editHelper.selectionMode);
                }
            } else {
                // Delete only asks for confirmation here. The listener gets the activity and the
                // address.
                int[] buttons = {R.string.dialog_action_cancel, R.string.dialog_action_delete};
                DialogHelper.showDialog(activity,
                        activity.isEmailList ? R.string.delete_email_warning : R.string.delete_address_warning, buttons,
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
