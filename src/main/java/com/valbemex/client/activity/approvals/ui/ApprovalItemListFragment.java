/*
 * Shows one page at a time of approvals for a config, status and level, loaded from
 * /api/v2/approvals/getApprovals into the shared ApprovalsViewModel. loadApprovals first marks
 * approvalsLiveData as loading and then queues the request; the response and error callbacks
 * update the view model, and an observer registered in onActivityCreated feeds the list.
 * Pull-to-refresh resets the page to 0, and the endless-scroll listener moves on to the next page.
 * configId, approvalType and approvalLevel must be set before onActivityCreated, which reads
 * approvalType, and they are saved and restored across recreation.
 */
package com.valbemex.client.activity.approvals.ui;

import app.approval.points.ApprovalListAdapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import approvals.ApprovalRequest;
import approvals.ApprovalEditDropDown;
import approvals.ToggleOption;

import app.activity.callbacks.FragmentResultObserver;
import app.activity.callbacks.TransparentLoaderDialog;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.approvals.EmptyApprovalsCallback;
import app.approvals.FeedResponseCallback;
import app.approvals.ApprovalsViewModel;
import app.callbacks.ApprovalDialogHandler;
import app.callbacks.ApprovalTaskHandler;
import app.callbacks.SelectionStateObserver;
import app.callbacks.TypedCallback;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;
import app.recycler.ApprovalSwipeCallback;
import app.recycler.EndlessScrollListener;
import repository.ApprovalRepository;

import analytics4.AnalyticsTracker;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

public class ApprovalItemListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, EndlessScrollListener.LoadMoreListener, ApprovalSwipeCallback.ApprovalSwipeListener {
    public static final int initialPage;
    /**
     * Final, so it is never replaced; this class never adds to it.
     */
    public final ArrayList items = new ArrayList();
    public ApprovalListAdapter adapter;
    public int configId;

    public String approvalType;
    /**
     * One handler that receives this fragment; it is given to the adapter when the adapter is
     * built.
     */
    public final ApprovalTaskHandler listener = new ApprovalTaskHandler(this);
    public TestableSwipeRefreshLayout refreshLayout;
    public RecyclerView listView;
    public View emptyIcon;
    public View emptyTitle;
    public TestableProgressBar footerProgress;
    /**
     * Zero-based page sent as pageNumber; refresh resets it and loadMore increments it before each
     * request.
     */
    public int pageNumber = 0;
    public ApprovalRequest requestFilter;
    /**
     * Defaults to level "1" and is sent as approvalLevelNumber unless it is empty.
     */
    public String approvalLevel = "1";
    public String searchQuery;
    public boolean loadPending = false;
    public TransparentLoaderDialog loadingDialog;
    public ApprovalsViewModel viewModel;
    public EndlessScrollListener shadowHelper;
    public ApprovalDialogHandler observer;
    public ApprovalEditDropDown editDropDown;

    static {
        initialPage = 0;
    }

    /**
     * true shows the empty-state icon and title and hides the list; false does the reverse.
     */
    public final void setLoadingState(boolean progressVisible) {
        emptyIcon.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
        emptyTitle.setVisibility(progressVisible ? View.VISIBLE : View.GONE);

        listView.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * The parameter hides the field of the same name, and each caller in this class passes the
     * field.
     */
    public final void loadApprovals(String approvalLevel) {
        ApprovalsViewModel viewModel = this.viewModel;
        int configId = this.configId;
        // Upper-cased for the query, so a type of "pending" is sent as "PENDING".
        String status = approvalType.toUpperCase();
        int page = pageNumber;
        Resource loading = Resource.loading(Collections.emptyList());
        // setValue runs synchronously, so observers see a loading state holding an empty list
        // before any response arrives.
        viewModel.approvalsLiveData.setValue(loading);
        ServiceLocator.getService(ApprovalRepository.class);
        RequestDispatcher dispatcher = MainApplication.requestDispatcher;
        FeedResponseCallback responseListener = new FeedResponseCallback(0, viewModel);
        EmptyApprovalsCallback errorListener = new EmptyApprovalsCallback(viewModel);
        ApiRequest request;
        // When validation fails no request is made and pendingRequest becomes null, leaving the
        // loading state in place.
        if (!NetworkHelper.validateRequest(dispatcher, responseListener, errorListener)) {
            request = null;
        } else {
            Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v2/approvals/getApprovals")).buildUpon();
            // For config 12, page 0 and level "1" the query becomes
            // approvalConfigPK=12&status=PENDING&pageNumber=0&approvalLevelNumber=1.
            builder.appendQueryParameter("approvalConfigPK", String.valueOf(configId));
            builder.appendQueryParameter("status", status);
            builder.appendQueryParameter("pageNumber", String.valueOf(page));
            // A null or empty level leaves out approvalLevelNumber completely, not even sending an
            // empty value.
            if (!TextUtils.isEmpty(approvalLevel)) {
                builder.appendQueryParameter("approvalLevelNumber", approvalLevel);
            }
            request = new ApiRequest(0, builder.build().toString(), null, responseListener, errorListener);
            dispatcher.add(request);
        }
        // Stored in the view model so that other holders of it can reach the request in flight, or
        // null.
        viewModel.pendingRequest = request;
    }

    @Override
    public final void onRefresh() {
        // Only the page counter is reset here; replacing the rows is left to whatever observes
        // approvalsLiveData.
        pageNumber = 0;
        loadApprovals(this.approvalLevel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config, type and level are plain fields, so they are kept across recreation here.
        if (savedInstanceState != null) {
            configId = savedInstanceState.getInt("configId");
            approvalType = savedInstanceState.getString("approvalType");
            approvalLevel = savedInstanceState.getString("approvalLevel");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("configId", configId);
        outState.putString("approvalType", approvalType);
        outState.putString("approvalLevel", approvalLevel);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.adapter = new ApprovalListAdapter(listener);
        // listView comes from onCreateView, which runs before this method.
        listView.setAdapter(adapter);

        // Swipe actions are attached only when the type equals the localized "pending nomination"
        // string.
        if (approvalType.equals(getString(R.string.approval_pending_nomination))) {
            ApprovalSwipeCallback callback = new ApprovalSwipeCallback(this);
            ItemTouchHelper swipeHelper = new ItemTouchHelper(callback);
            swipeHelper.attachToRecyclerView(listView);
        }

        TypedCallback delivery = new TypedCallback(1, this);
        this.observer = new ApprovalDialogHandler(this);
        this.viewModel = new ViewModelProvider(this.getActivity()).get(ApprovalsViewModel.class);
        // Both observers use the view lifecycle, so they are removed when the view is destroyed.
        this.viewModel.lastResponse.observe(getViewLifecycleOwner(), new FragmentResultObserver(2,this));
        this.viewModel.approvalsLiveData.observe(getViewLifecycleOwner(), delivery);
        // The first load comes after the observers are registered, so the loading state and the
        // response both reach the list.
        loadApprovals(this.approvalLevel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getContext();
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        View view = inflater.inflate(R.layout.fragment_approval_item_list, container, false);
        this.listView = view.findViewById(R.id.approval_list);
        this.refreshLayout = view.findViewById(R.id.pull_to_refresh);
        this.footerProgress = view.findViewById(R.id.footer_loading_progress);

        Context context = getContext();
        this.loadingDialog = new TransparentLoaderDialog(context);
        this.loadingDialog.setCancelable(false);

        this.refreshLayout.setOnRefreshListener(this);
        View toolbarShadow = view.findViewById(R.id.toolbar_shadow);
        this.emptyIcon = view.findViewById(R.id.icon_image);
        this.emptyTitle = view.findViewById(R.id.title_text);

        // The listener receives this fragment as its LoadMoreListener and gets the toolbar shadow
        // view as its emptyView.
        shadowHelper = new EndlessScrollListener(this, listView);
        shadowHelper.emptyView = toolbarShadow;

        Context proper = listView.getContext();
        // Dividers take the layout manager's orientation, which is vertical by default.
        int dividers = layout.getOrientation();
        DividerItemDecoration decoration = new DividerItemDecoration(proper, dividers);
        listView.addItemDecoration(decoration, -1);

        listView.setLayoutManager(layout);
        listView.setItemAnimator(new DefaultItemAnimator());


        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is created in onCreateView, so it exists here only if the view was created.
        this.loadingDialog.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ToggleOption toggle = new ToggleOption();
        toggle.text = this.approvalType;
        toggle.enabled = true;
        toggle.visible = true;
        this.viewModel.surveyState.postValue(toggle);
        ApprovalsViewModel viewModel = this.viewModel;
        // Earlier observers are removed first so that repeated resumes do not stack several
        // SelectionStateObservers on tabCounts.
        viewModel.tabCounts.removeObservers(this.getViewLifecycleOwner());
        viewModel.tabCounts.observe(this.getViewLifecycleOwner(), new SelectionStateObserver(this));
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(getActivity(), "Approvals list");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postponeEnterTransition();
    }

    @Override
    public final void loadMore(RecyclerView list) {
        {
            // The page is incremented before the request, so the first scroll-triggered load asks
            // for page 1.
            pageNumber++;
            loadApprovals(approvalLevel);
        }
    }

}
