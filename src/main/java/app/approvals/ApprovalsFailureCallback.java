package app.approvals;

import app.network.ErrorHandler;

import tf.v_2;

public final class ApprovalsFailureCallback extends ErrorHandler {
    /**
     * Failures of this request are ignored; no state is changed or reported.
     */
    @Override
    public final void onError(v_2 error) {
    }
}
