package com.valbemex.client.osiris.recognition.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import adapter.BindingViewHolder;

import app.newsfeed.recognition.RecognitionAddPointsInfo;
import app.newsfeed.recognition.RecognitionFlowData;
import app.newsfeed.recognition.RecognitionPointsSelectionError;
import app.newsfeed.recognition.RecognitionPointsToAwardInfo;
import app.newsfeed.recognition.RecognitionUserSearchViewData;
import app.osiris.OsirisUiUtils;
import app.recognition.AddPointsUpdater;
import app.recognition.PointsInputHandler;
import app.recognition.PointsObserver;
import app.recognition.ui.PointsToAwardViewHolder;
import app.recognition.ui.ProgressViewHolder;
import app.recognition.ui.RecognitionDetailViewHolder;
import app.recognition.ui.RecognitionPointsSelectionViewHolder;
import app.recognition2.PointValueRange;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import unnamed.ViewHelpers;

/**
 * Points step of the recognition flow: the points each recipient gets, picked from the module's
 * values or typed, checked against the value's range and the giver's budget (PointsInputHandler),
 * and the resulting total per recipients. AddPointsUpdater rebuilds the rows from the flow data;
 * PointsObserver follows the cross-region points lookup.
 */
public class RecognitionAddPointsFragment extends Hilt_RecognitionAddPointsFragment {
    /** Rows the list starts with before the flow data arrives. */
    public static final int INITIAL_COUNT = 0;

    public RecognitionFragmentBinding binding;
    public RecyclerView.Adapter pointsListAdapter;
    /** The rows the adapter shows, filled in place; items and pointsItems are the one list. */
    public final ArrayList pointsItems = new ArrayList();
    public final ArrayList items = pointsItems;
    /** The flow's recipients. */
    public List<OsirisMember> members = Collections.emptyList();
    /** True when points are typed as text instead of picked from listed values. */
    public boolean isSubmitting;
    /** The module id, recipients and budget id of the last rebuild, to skip an identical one. */
    public String searchQuery = "";
    public List<String> recipientNames = Collections.emptyList();
    public String pointsText = "";
    /** The budget the step started with. */
    public String initialBudgetId = "";
    /** The points the giver can spend from the budget in use. */
    public int pageIndex;
    /** True when a recipient is in another region, whose points are looked up per region. */
    public boolean pendingSelection;
    /** The points each recipient gets, as last asked for. */
    public int maxPoints;
    /** The range and values allowed for the points (purchasing-power values when the module has them). */
    public PointValueRange recipientsSource;
    public PointValueRange filteredRecipients;
    /** Steps of the flow, with the custom fields step when the module has one. */
    public int progressCount;

    public RecognitionContainerViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(RecognitionContainerViewModel.class);
    }

    /** Whether the budget in use has no limit, so no total is refused. */
    public boolean isBudgetUnlimited() {
        RecognitionFlowData state = getViewModel().getCurrentMemberState();
        RecognitionBudgetData budget = state != null ? state.recognitionBudget : null;
        return budget != null && budget.isUnlimited();
    }

    /** The index-th of the allowed point values, or 0 when there is none. */
    public int getItemHashAt(int index) {
        if (recipientsSource == null) {
            return 0;
        }
        List<Object> values = recipientsSource.getValues();
        if (index < 0 || index >= values.size()) {
            return 0;
        }
        return OsirisUiUtils.parseIntOrZero(String.valueOf(values.get(index)));
    }

    /**
     * Starts a rebuild of the rows (AddPointsUpdater adds them after this): the rows of the last
     * rebuild are dropped. The point-based flow has eight steps, one more with custom fields.
     */
    public void updateProgressItem(boolean hasCustomFields) {
        pointsItems.clear();
        progressCount = hasCustomFields ? 9 : 8;
    }

    /**
     * Shows the total for all recipients and the error message (empty when the amount is
     * accepted) on the error row, adding that row when the list has none.
     */
    public void updatePointsLabels(int total, String message) {
        String recipientsText = String.format(getString(R.string.recognition_recipients_points_label),
                String.valueOf(members.size()), String.valueOf(total));
        int index = -1;
        for (int i = 0; i < pointsItems.size(); i++) {
            if (pointsItems.get(i) instanceof RecognitionPointsSelectionError) {
                index = i;
                break;
            }
        }
        String eachText = null;
        boolean showInput = isSubmitting;
        if (index >= 0) {
            RecognitionPointsSelectionError old = (RecognitionPointsSelectionError) pointsItems.get(index);
            eachText = old.eachRecipientPointsText;
            showInput = old.shouldShowPointsInput;
        }
        RecognitionPointsSelectionError row = new RecognitionPointsSelectionError(message,
                !TextUtils.isEmpty(message), recipientsText, eachText, showInput);
        if (index >= 0) {
            pointsItems.set(index, row);
            if (pointsListAdapter != null) pointsListAdapter.notifyItemChanged(index);
        } else {
            pointsItems.add(row);
            if (pointsListAdapter != null) pointsListAdapter.notifyItemInserted(pointsItems.size() - 1);
        }
    }

    /**
     * Puts the points each recipient gets on the flow data; 0 (refused) keeps the container's next
     * button disabled.
     */
    public void updateRecipientPoints(int points, boolean inputByUser) {
        RecognitionContainerViewModel viewModel = getViewModel();
        RecognitionFlowData current = viewModel.getCurrentMemberState();
        if (current == null) {
            return;
        }
        int recipients = members.size();
        RecognitionAddPointsInfo info = new RecognitionAddPointsInfo(points, recipients, points * recipients,
                points, maxPoints, pendingSelection, points > 0, false, inputByUser);
        viewModel.currentMemberLiveData.setValue(RecognitionFlowData.copy$default(current,
                null, null, null, false, false, null, 0,
                null, null, null, false, false, false, null,
                info, true, false,
                null, null, null, false,
                null, false, false, null, null, 1072955391));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecognitionFragmentBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pointsListAdapter = new PointsListAdapter(new PointsInputHandler(this));
        ((PointsListAdapter) pointsListAdapter).submitList(pointsItems);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(pointsListAdapter);
        RecognitionContainerViewModel viewModel = getViewModel();
        AddPointsUpdater updater = new AddPointsUpdater(this);
        viewModel.currentMemberData.observe(getViewLifecycleOwner(), new Observer<RecognitionFlowData>() {
            @Override
            public void onChanged(RecognitionFlowData data) {
                updater.invoke(data);
            }
        });
        viewModel.crossRegionPointsLiveData.observe(getViewLifecycleOwner(), new PointsObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The step's rows: the progress row, the point values to pick (or the typed amount), the points
     * to award from a budget, and the error row. Clicks go to the input handler.
     */
    public static final class PointsListAdapter extends ListAdapter<Object, BindingViewHolder> {
        public final PointsInputHandler inputHandler;

        public PointsListAdapter(PointsInputHandler inputHandler) {
            super(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            });
            this.inputHandler = inputHandler;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            if (item instanceof RecognitionAddPointsInfo) return R.layout.recognition_points_selection_item_cell;
            if (item instanceof RecognitionUserSearchViewData) return R.layout.recognition_progress_indicator_cell;
            if (item instanceof RecognitionPointsToAwardInfo) return R.layout.osiris_recognition_points_to_award_cell;
            return R.layout.recognition_points_selection_error;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ViewHelpers.inflateView(parent, viewType, parent, false);
            BindingViewHolder holder;
            if (viewType == R.layout.recognition_points_selection_item_cell) {
                holder = new RecognitionPointsSelectionViewHolder(view);
            } else if (viewType == R.layout.recognition_progress_indicator_cell) {
                holder = new ProgressViewHolder(view);
            } else if (viewType == R.layout.osiris_recognition_points_to_award_cell) {
                holder = new PointsToAwardViewHolder(view);
            } else {
                holder = new RecognitionDetailViewHolder(view);
            }
            holder.clickHandler = inputHandler;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
