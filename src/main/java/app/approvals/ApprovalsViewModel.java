/*
 * Loads approval configurations and submits approval actions through the shared request
 * dispatcher. Each request is built with a success callback that holds this view model and a
 * failure handler. Every enqueued request is kept in a field, so onCleared can cancel whatever is
 * still in flight. When the dispatcher check refuses a call, no request is sent and the field is
 * set to null. loadApprovalConfigs returns the approvals LiveData at once, before any response
 * arrives.
 */
package app.approvals;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import approvals.ApprovalComment;
import approvals.ApprovalConfig;
import approvals.ApprovalEditDropDown;
import approvals.ApprovalReason;
import approvals.ToggleOption;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import repository.ApprovalRepository;

import net.sydalor.ApiResponse;

import com.android.volley.Request;

import java.util.List;
import java.util.Map;

public final class ApprovalsViewModel extends ViewModel {
    /**
     * Returned by loadApprovalConfigs whether or not a request went out; hasApprovals reads it.
     */
    public final MutableLiveData<List<ApprovalConfig>> approvals = new MutableLiveData<>();
    public MutableLiveData<ApiResponse> lastResponse = new MutableLiveData<>();
    public final MutableLiveData<Integer> pendingCount = new MutableLiveData<>();

    /**
     * EmptyApprovalsCallback posts a failure with an empty list here when the approvals request
     * fails.
     */
    public final ApprovalsLiveData approvalsLiveData = new ApprovalsLiveData();
    /**
     * Holds the last enqueued config request, or null when the dispatcher check refused it, so
     * onCleared knows what to cancel.
     */
    public ApiRequest approvalConfigsRequest;

    public ApiRequest pendingRequest;

    /**
     * ResponseHandler kind 0 posts the countsPerTab object here.
     */
    public final MutableLiveData<ApprovalComment> updatedCounts = new MutableLiveData<>();

    public MutableLiveData<Map<Integer, ApprovalEditDropDown>> tabCounts = new MutableLiveData<>();

    public final MutableLiveData<ToggleOption> surveyState = new MutableLiveData<>();

    public MutableLiveData<ApprovalReason> checkInStates = new MutableLiveData<>();
    public ApiRequest surveyRequest;
    public ApiRequest approvalActionRequest;
    public ApiRequest preferencesRequest;
    public ApiRequest countsRequest;
    public MutableLiveData<ApiResponse> responses = new MutableLiveData<>();

    public ApprovalsViewModel() {
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // Each stored request is cancelled only if it exists and is not cancelled yet, so
        // callbacks holding this view model are not delivered after it is cleared. A null field,
        // left when a check failed, is skipped.
        Request request = this.approvalConfigsRequest;
        if (request != null && !request.isCanceled()) {
            this.approvalConfigsRequest.cancel();
        }
        request = this.pendingRequest;
        if (request != null && !request.isCanceled()) {
            this.pendingRequest.cancel();
        }
        request = this.surveyRequest;
        if (request != null && !request.isCanceled()) {
            this.surveyRequest.cancel();
        }
        request = this.approvalActionRequest;
        if (request != null && !request.isCanceled()) {
            this.approvalActionRequest.cancel();
        }
        request = this.preferencesRequest;
        if (request != null && !request.isCanceled()) {
            this.preferencesRequest.cancel();
        }
        request = this.countsRequest;
        if (request != null && !request.isCanceled()) {
            this.countsRequest.cancel();
        }
    }

    public final MutableLiveData loadApprovalConfigs() {
        ApprovalRepository approvalRepository = ServiceLocator.getService(ApprovalRepository.class);
        RequestDispatcher store = MainApplication.dataStore;
        ApiResponseCallback successCallback = new ApiResponseCallback(0, this);
        ConfigFailureCallback conFailureCallback = new ConfigFailureCallback();

        // If the check fails, nothing is sent and the field is cleared; the caller still gets the
        // approvals LiveData, which keeps its previous value.
        if (!NetworkHelper.validateRequest(store, successCallback, conFailureCallback)) {
            this.approvalConfigsRequest = null;
            return this.approvals;
        }

        String APPROVAL_CONFIGS = NetworkHelper.buildUrl("/api/v5/approval-configs");
        ApiRequest configRequest = new ApiRequest(0, APPROVAL_CONFIGS, null, successCallback, conFailureCallback);
        store.enqueue(configRequest);
        approvalConfigsRequest = configRequest;
        return approvals;
    }

    /**
     * Every argument is sent as a query parameter, with configPk and version turned into decimal
     * strings. For example, configPk 12 and version 3 add approvalConfigPK=12 and version=3 to the
     * URL.
     */
    public final void submitApprovalAction(int configPk, String requestPk, String action, String comment, String nominatorComment, int version) {
        ApprovalRepository approvalRepository = ServiceLocator.getService(ApprovalRepository.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        CampaignResponseCallback campaignResponseCallback = new CampaignResponseCallback(0, this);
        ApprovalActionFailureCallback approvalActionFailureCallback = new ApprovalActionFailureCallback();
        // A failed check sends nothing and clears approvalActionRequest, so onCleared has nothing
        // of it to cancel.
        if (!NetworkHelper.validateRequest(requestDispatcher, campaignResponseCallback, approvalActionFailureCallback)) {
            this.approvalActionRequest = null;
            return;
        }
        String APPROVAL_ACTION = NetworkHelper.buildUrl("/api/v2/approvals/approvalAction");
        // Uri.Builder encodes each value, so spaces or ampersands in the comment texts stay inside
        // their own parameter.
        String uri = Uri.parse(APPROVAL_ACTION).buildUpon()
                .appendQueryParameter("approvalConfigPK", String.valueOf(configPk))
                .appendQueryParameter("approvalRequestPK", requestPk)
                .appendQueryParameter("approvalAction", action)
                .appendQueryParameter("comment", comment)
                .appendQueryParameter("approvalCommentToNominator", nominatorComment)
                .appendQueryParameter("version", String.valueOf(version))
                .build().toString();
        ApiRequest request = new ApiRequest(0, uri, null, campaignResponseCallback, approvalActionFailureCallback);
        requestDispatcher.enqueue(request);
        approvalActionRequest = request;
    }

    public final boolean hasApprovals() {
        return approvals.getValue() != null && !approvals.getValue().isEmpty() && !MainApplication.settings.isGuest();
    }
}
