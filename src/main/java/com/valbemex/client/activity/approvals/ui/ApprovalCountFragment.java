/*
 * Shows approval counts for one configuration with pull-to-refresh, using the view model scoped to
 * the host activity. loadCounts builds a request to the approval-counts endpoint with the config
 * id as a query parameter. It queues the request only if NetworkHelper.validateRequest accepts it,
 * and records the request, or null, in countsRequest. It then re-subscribes one observer to
 * updatedCounts. On each resume the fragment starts the spinner, posts a hidden option titled with
 * screenTitle to surveyState and re-subscribes to pendingCount.
 */
package com.valbemex.client.activity.approvals.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import repository.ApprovalRepository;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import app.callbacks.Consumer;
import app.callbacks.TypedCallback;

import app.approvals.ResponseHandler;
import app.approvals.ConfigFailureCallback;
import app.approvals.ApprovalsViewModel;

import app.network.RequestDispatcher;
import app.network2.ApiRequest;

import app.api.ServiceLocator;
import app.api.NetworkHelper;

import app.di2.MainApplication;

import app.activity.callbacks.FragmentResultObserver;
import approvals.ToggleOption;
import analytics4.AnalyticsTracker;

//summary for the specified configuration
public class ApprovalCountFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The same canonical-name string the container activity uses when it adds the config fragment.
     */
    public static final String CONFIG_FRAGMENT_NAME =
            ApprovalConfigFragment.class.getCanonicalName();
    public ApprovalsViewModel viewModel;
    public TestableSwipeRefreshLayout swipeRefresh;
    public RecyclerView countList;
    /**
     * Static and shared; the container activity reassigns it on each onCreate.
     */
    public static Consumer countCallback;
    /**
     * Sent as approvalConfigPK; stays 0 unless it is set from outside this class.
     */
    public int approvalConfigId;
    /**
     * Static, so every instance shows the last title assigned; it becomes the text of the option
     * posted in onResume.
     */
    public static String screenTitle;

    public void loadCounts() {
        ApprovalsViewModel model = viewModel;
        int configId = approvalConfigId;
        ServiceLocator.getService(ApprovalRepository.class);
        RequestDispatcher queue = MainApplication.requestQueue;
        ResponseHandler onSuccess = new ResponseHandler(0, model);
        ConfigFailureCallback onFailure = new ConfigFailureCallback();
        ApiRequest request;
        // nothing is queued when the request can't be sent
        if (!NetworkHelper.validateRequest(queue, onSuccess, onFailure)) {
            request = null;
        } else {
            // The config id becomes a query parameter; for example, id 42 gives
            // ".../api/v2/approvals/getApprovalCounts?approvalConfigPK=42" on the base from
            // buildUrl.
            String url = Uri.parse(NetworkHelper.buildUrl("/api/v2/approvals/getApprovalCounts")).buildUpon()
                    .appendQueryParameter("approvalConfigPK", String.valueOf(configId)).build().toString();
            request = new ApiRequest(0, url, null, onSuccess, onFailure);
            queue.add(request);
        }
        // Set even when nothing was sent, so a null here means the last attempt was not queued.
        model.countsRequest = request;
        // Replaces the earlier observer on every call, including each pull-to-refresh.
        model.updatedCounts.removeObservers(this);
        model.updatedCounts.observe(this, new FragmentResultObserver(1, this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(ApprovalsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approval_count, container, false);
        countList = root.findViewById(R.id.approval_count_recycler_view);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        DividerItemDecoration separator =
                new DividerItemDecoration(countList.getContext(), layout.getOrientation());
        countList.setLayoutManager(layout);
        countList.addItemDecoration(separator);
        swipeRefresh = root.findViewById(R.id.pull_to_refresh);
        swipeRefresh.setOnRefreshListener(this);
        return root;
    }

    @Override
    public void onResume() {
        // The spinner starts before super.onResume, so it is already showing when the observers
        // below deliver.
        swipeRefresh.setRefreshing(true);
        super.onResume();
        ToggleOption option = new ToggleOption();
        option.text = screenTitle;
        option.enabled = false;
        option.visible = false;
        viewModel.surveyState.postValue(option);
        // Removing first keeps repeated resumes from stacking several observers on pendingCount.
        viewModel.pendingCount.removeObservers(this);
        viewModel.pendingCount.observe(this,
                new TypedCallback(0, this));
        ServiceLocator.getService(AnalyticsTracker.class)
                .trackScreen(getActivity(), "Approvals status");
    }

    @Override
    public void onRefresh() {
        // A swipe rebuilds the request and re-subscribes, just as a first load does.
        loadCounts();
    }
}
