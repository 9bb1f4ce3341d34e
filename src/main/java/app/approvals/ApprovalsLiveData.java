/*
 * Holds the approval requests as a Resource. postApprovals lets callers post a new one from any
 * thread. When the last active observer leaves, the held resource is reset to type 0 with no list.
 */
package app.approvals;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.network.Resource;

import approvals.ApprovalRequest;

public final class ApprovalsLiveData extends MutableLiveData<Resource<List<ApprovalRequest>>> {
    @Override
    public final void onInactive() {
        Resource<List<ApprovalRequest>> resource;
        if (getValue() != null) {
            resource = getValue();
            // The held Resource is changed in place rather than replaced, so observers are not
            // sent a new value.
            resource.type = 0;
            resource.value = null;
        }
    }

    @Override
    public final void setValue(Resource<List<ApprovalRequest>> t) {
        super.setValue(t);
    }

    public final void postApprovals(Resource<List<ApprovalRequest>> resource) {
        super.postValue(resource);
    }
}
