/*
 * When the approvals request fails, posts a failure Resource holding an empty list to the owning
 * view model's approvalsLiveData, so observers get an empty list rather than nothing.
 */
package app.approvals;

import java.util.Collections;

import app.network.ErrorHandler;
import app.network.Resource;

import com.android.volley.VolleyError;

public final class EmptyApprovalsCallback extends ErrorHandler {
    public final ApprovalsViewModel owner;

    public EmptyApprovalsCallback(ApprovalsViewModel approvalsViewModel) {
        this.owner = approvalsViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        this.owner.approvalsLiveData.postApprovals(Resource.failure(Collections.emptyList()));
    }
}
