/*
 * One tab's list of upcoming celebrations for a single type. The type comes from the
 * celebration_type_key argument in onViewCreated and defaults to "Service Awards". The host
 * activity, cast to UpcomingCelebrationsFragmentListener in onAttach, gets a cancel call and then
 * a reload call for the type when the user pulls to refresh.
 */
package com.valbemex.client.activity.celebrations;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics4.AnalyticsTracker;
import app.api.ServiceLocator;
import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import app.analytics.Logger;
import app.recycler.EndlessScrollListener;

public class UpcomingCelebrationsFragment extends BaseFragment
        implements UpcomingCelebrationsAdapter.UpcomingCelebrationListener, SwipeRefreshLayout.OnRefreshListener,
        EndlessScrollListener.LoadMoreListener {

    public UpcomingCelebrationsAdapter celebrationsAdapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView celebrationList;
    public View emptyStateView;

    public String celebrationType = "Service Awards";
    public UpcomingCelebrationsFragmentListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_celebrations, container, false);
        celebrationList = view.findViewById(R.id.upcoming_celebrations);
        celebrationList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = view.findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnRefreshListener(this);
        View shadow = view.findViewById(R.id.subHeader_shadow);
        emptyStateView = view.findViewById(R.id.upcoming_celebrations_empty_state);

        // The scroll listener reports to loadMore, which is empty, so reaching the end of the list
        // requests nothing. The shadow view is handed over as its empty view.
        EndlessScrollListener scrollListener = new EndlessScrollListener(this, celebrationList);
        scrollListener.emptyView = shadow;

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(getActivity(), "Celebrations");
    }

    @Override
    public final void loadMore(RecyclerView list) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // If the key is absent, getString returns null and the type becomes null, which turns
            // onRefresh into a no-op.
            celebrationType = args.getString("celebration_type_key");
        }
    }

    @Override
    public final void onRefresh() {
        // Cancels the activity's pending fetch, then reloads this type under the active filter.
        if (celebrationType != null && listener != null) {
            listener.onCancelRequested();
            listener.onTypeChanged(celebrationType);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface is only logged; listener stays null and
            // pull to refresh does nothing.
            listener = (UpcomingCelebrationsFragmentListener) activity;
        } catch (ClassCastException e) {
            Logger.logDebugWithTag("com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment",
                    activity.toString() + " must implement UpcomingCelebrationsFragmentListener");
        }
    }

    public interface UpcomingCelebrationsFragmentListener {
        void onTypeChanged(String name);
        void onCancelRequested();
        void onLinkOpened(String linkUrl);
    }


}
