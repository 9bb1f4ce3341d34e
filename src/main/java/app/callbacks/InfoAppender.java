/*
 * Collects approval reasons emitted by an observed LiveData into the static list
 * ApprovalItemDetailsFragment.extraItems, adding a new ApprovalReason built from each one. The
 * first of them gets a header text from the approval_requested_info_label resource.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;

import approvals.ApprovalReason;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InfoAppender implements Observer {
    public final ApprovalItemDetailsFragment fragment;

    /**
     * Scanned for an existing ApprovalReason; only read, never changed.
     */
    public final List items;

    @Override
    public final void onChanged(Object obj) {
        ApprovalReason approvalReason = (ApprovalReason) obj;
        String str = ApprovalItemDetailsFragment.listTitle;
        ApprovalItemDetailsFragment approvalItemDetailsFragment = fragment;
        approvalItemDetailsFragment.getClass();
        ApprovalReason approvalReason2 = new ApprovalReason(approvalReason);
        // The header goes only on the first reason: none among items and no extra items yet.
        Iterator it = items.iterator();
        boolean z = true;
        do {
            if (!it.hasNext()) {
                // Reached only when no element was an ApprovalReason; z then tells whether
                // extraItems already holds an entry.
                z = !ApprovalItemDetailsFragment.extraItems.isEmpty();
                break;
            }
        } while (!(it.next() instanceof ApprovalReason));
        if (!z) {
            // Example: items hold no reason and extraItems is empty, so the first emission gets
            // the header, and the next, with one extra item present, does not.
            approvalReason2.insert("header", approvalItemDetailsFragment.getString(R.string.approval_requested_info_label));
        }
        // extraItems is static, so its entries are shared by every fragment instance.
        ApprovalItemDetailsFragment.extraItems.add(approvalReason2);
    }

    public InfoAppender(ApprovalItemDetailsFragment approvalItemDetailsFragment, ArrayList arrayList) {
        this.fragment = approvalItemDetailsFragment;
        this.items = arrayList;
    }
}
