/*
 * Tracks whether the list fragment's current approval level has an edit drop-down in the observed
 * map, storing the flag and the matching entry on the fragment. ApprovalTaskHandler later copies
 * both into the details fragment.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.analytics.AppLogger;
import approvals.ApprovalEditDropDown;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

import java.util.Map;

public final class SelectionStateObserver implements Observer {

    public final ApprovalItemListFragment fragment;

    public SelectionStateObserver(ApprovalItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        Map<Integer, ApprovalEditDropDown> editDropDownMap = (Map<Integer, ApprovalEditDropDown>) p0;
        fragment.loadPending = editDropDownMap.containsKey(AppLogger.parseIntOrZero(fragment.approvalLevel));
        // With no entry, only loadPending turns false; editDropDown keeps whatever value it held
        // before.
        if (fragment.loadPending) {
            fragment.editDropDown = editDropDownMap.get(
                    AppLogger.parseIntOrZero(fragment.approvalLevel));
        }
    }
}
