/*
 * Lists approval configurations with pull-to-refresh, using the ApprovalsViewModel scoped to the
 * host activity, so it shares state with the container activity and the other approval fragments.
 * The view model is fetched in onActivityCreated, and both onResume and onRefresh depend on it. On
 * each resume the fragment posts a hidden, disabled ToggleOption carrying the approvals title to
 * surveyState, starts the refresh spinner and subscribes a new MultiObserver to
 * loadApprovalConfigs. A swipe calls loadApprovalConfigs again and reuses that same observer.
 */
package com.valbemex.client.activity.approvals.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import approvals.ApprovalConfig;
import approvals.ToggleOption;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import app.callbacks.MultiObserver;
import app.callbacks.Consumer;

import app.approvals.ApprovalsViewModel;

import java.util.List;

import app.api.ServiceLocator;
import analytics4.AnalyticsTracker;

// Lists the approval configurations.
public class ApprovalConfigFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    public TestableSwipeRefreshLayout swipeRefresh;
    public ApprovalsViewModel viewModel;
    public MultiObserver configObserver;
    /**
     * Static, so all instances share it; the container activity reassigns it on each onCreate
     * before this fragment is added.
     */
    public static Consumer approvalConfigCallback;
    public RecyclerView configList;
    public List<ApprovalConfig> configs;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this is the same ApprovalsViewModel instance that
        // ApprovalContainerActivity creates and observes.
        viewModel = new ViewModelProvider(getActivity()).get(ApprovalsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approval_config, container, false);
        configList = root.findViewById(R.id.approval_config);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        DividerItemDecoration separator =
                new DividerItemDecoration(configList.getContext(), layout.getOrientation());
        configList.setLayoutManager(layout);
        configList.addItemDecoration(separator);
        swipeRefresh = root.findViewById(R.id.pull_to_refresh);
        // A swipe calls onRefresh on this fragment.
        swipeRefresh.setOnRefreshListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to surveyState, which the container activity observes; the title is carried in
        // text, and the option is marked neither enabled nor visible.
        ToggleOption emptyOption = new ToggleOption();
        emptyOption.text = getString(R.string.approval_title);
        emptyOption.enabled = false;
        emptyOption.visible = false;
        viewModel.surveyState.postValue(emptyOption);
        // The spinner is started before the load is requested, so it shows while the configs
        // arrive.
        swipeRefresh.setRefreshing(true);
        // A new observer is made on every resume; onRefresh reuses whichever one was made last.
        configObserver = new MultiObserver(0, this);
        viewModel.loadApprovalConfigs().observe(this, configObserver);

        ServiceLocator.getService(AnalyticsTracker.class)
                .trackScreen(getActivity(), "Approvals module");
    }

    @Override
    public void onRefresh() {
        // The configs are requested again and delivered to the same observer created in onResume.
        viewModel.loadApprovalConfigs().observe(this, configObserver);
    }
}
