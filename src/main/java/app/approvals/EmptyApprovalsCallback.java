package app.approvals;

import java.util.Collections;

import app.network.ErrorHandler;
import app.network.Resource;

import tf.v_2;

public final class EmptyApprovalsCallback extends ErrorHandler {
    public final ApprovalsViewModel owner;

    public EmptyApprovalsCallback(ApprovalsViewModel approvalsViewModel) {
        this.owner = approvalsViewModel;
    }

    /**
     * On any error, observers get a failure resource holding an empty list, never a null list.
     */
    @Override
    public final void onError(v_2 error) {
        this.owner.approvalsLiveData.postApprovals(Resource.failure(Collections.emptyList()));
    }
}
