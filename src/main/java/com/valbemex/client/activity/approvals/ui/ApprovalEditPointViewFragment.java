/*
 * Shows one editable points row per nominee and a last summary row, then hands the total back to
 * the target fragment. onCreateView finds the views and wires the buttons, and onViewCreated
 * builds the adapter and fills the static pointValues list. It then appends a PointsAccumulator
 * and submits the list. Each row edit goes through PointEditHandler to a lambda that stores the
 * value at the row's index and rebuilds the summary row. returnResult sums pointValues into the
 * "total_points" extra. approvalData and pointOptions must be set before onViewCreated runs, since
 * it reads both.
 */
package com.valbemex.client.activity.approvals.ui;

import app.analytics.AppLogger;
import app.analytics.ViewUtils;
import app.approval.points.EditPointAdapter;
import app.activity.callbacks.ViewClickRouter;
import app.approvals.ApprovalsViewModel;
import app.callbacks.ClickHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import approvals.ApprovalEditDropDown;
import approvals.ApprovalRequest;
import approvals.Nominee;
import approvals.PointEditListener;
import approvals.PointsAccumulator;
import approvals.ToggleOption;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.ui.widgets.ScreenBoundsTransition;

import app.tasks.DelayedAction;

public class ApprovalEditPointViewFragment extends BaseFragment {

    public ApprovalEditDropDown pointOptions;
    public ApprovalRequest approvalData;
    public ApprovalsViewModel viewModel;
    public MaterialButton actionButton;
    public static int pointsTotal = 0;
    public RecyclerView pointRecycler;

    public EditPointAdapter pointAdapter;
    public final ArrayList editPoints = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and outlives the fragment; because it is filled
     * only when empty, reopening the screen reuses the earlier values.
     */
    public static ArrayList pointValues = new ArrayList<>();

    /**
     * Sums pointValues, unboxing each entry as Integer, so a non-Integer entry throws; e.g. 10, 25
     * and 5 give the extra "40".
     */
    public final void returnResult() {
        Intent returnIntent = new Intent(getContext(), ApprovalEditPointViewFragment.class);
        int total = 0;
        for (Object value : pointValues) {
            total += (Integer) value;
        }
        returnIntent.putExtra("total_points", String.valueOf(total));
        // Delivers the result straight to the target fragment, which must have been set, or this
        // throws.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        ViewUtils.hideKeyboardForActivity(getActivity());
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(2, this), 300);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setEnterTransition(new ScreenBoundsTransition());
        }

        View root = inflater.inflate(R.layout.fragment_approval_edit_point_view, container, false);
        MaterialButton cancelButton;
        pointRecycler = (RecyclerView) root.findViewById(R.id.editPointRecycler);


        // Set up app data context shared across fragments
        viewModel = new ViewModelProvider(getActivity()).get(ApprovalsViewModel.class);

        cancelButton = root.findViewById(R.id.approval_deny_cancel_button);
        cancelButton.setOnClickListener(new ClickHandler(0, this));

        actionButton = root.findViewById(R.id.approval_action_button);
        actionButton.setBackgroundColor(getResources().getColor(R.color.approval_approve_color));
        actionButton.setText(getString(R.string.edit_point_update));
        actionButton.setOnClickListener(new ViewClickRouter(1, this));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        ToggleOption header = new ToggleOption();
        header.text = getString(R.string.edit_point_header);
        header.enabled = false;
        header.visible = false;

        // Posts a header carrying the edit-points title, disabled and hidden, to the
        // activity-scoped view model.
        viewModel.surveyState.postValue(header);

    }

    @Override
    public void onStop() {
        super.onStop();
        ViewUtils.hideKeyboardForView(getActivity(), getView());

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PointEditListener pointsChanged = (points, index) -> {
            pointValues.set(index, points);
            // The summary row is always last in editPoints, so it is replaced with a new
            // accumulator over the updated values; the region code comes from the first nominee.
            editPoints.set(editPoints.size() - 1, new PointsAccumulator(approvalData.getNominees().get(0).getDetails().getStringOrEmpty("pointsRegionCode"), pointValues));
            // RecyclerView throws if an item change is announced while it computes layout, so the
            // refresh is skipped in that case.
            if (!pointRecycler.isComputingLayout()) {
                pointAdapter.notifyItemChanged(editPoints.size() - 1);
            }
        };

        pointAdapter = new EditPointAdapter(pointOptions, getContext(), new PointEditHandler(this, pointsChanged));

        pointRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        pointRecycler.setAdapter(pointAdapter);
        
        // Cleared first so that recreating the view does not add the nominee rows twice.
        editPoints.clear();
        editPoints.addAll(approvalData.getNominees());

        if (pointValues == null || pointValues.isEmpty()) {
            for (Nominee n : approvalData.getNominees()) {
                // With no dropdown entries, the nominee's own points are kept as they are.
                if (pointOptions.getEditDropDownList().isEmpty()) {
                    pointValues.add((n.getDetails().getPoints()));
                } else {
                    // A value missing from the dropdown falls back to entry 0; e.g. with
                    // ["5","10","20"], 10 maps to index 1 and gives 10, while 15 maps to index 0
                    // and gives 5.
                    int index = 0;
                    if (pointOptions.getEditDropDownList().contains(n.getDetails().getPoints())) {
                        index = pointOptions.getEditDropDownList().indexOf(n.getDetails().getPoints());
                    }
                    pointValues.add(AppLogger.parseIntOrZero(pointOptions.getEditDropDownList().get(index).toString()));
                }

            }
        }

        // Appended after the nominees, so its position is editPoints.size() - 1, which the change
        // lambda relies on.
        editPoints.add(new PointsAccumulator(approvalData.getNominees().get(0).getDetails().getStringOrEmpty("pointsRegionCode"), pointValues));

        pointAdapter.submitList(editPoints);
    }

    /**
     * The point listener the adapter's rows call: hands each change on, and gives the rows the
     * fragment, whose action button they enable.
     */
    public static final class PointEditHandler implements PointEditListener {
        public final ApprovalEditPointViewFragment fragment;
        public final PointEditListener onChange;

        public PointEditHandler(ApprovalEditPointViewFragment fragment, PointEditListener onChange) {
            this.fragment = fragment;
            this.onChange = onChange;
        }

        @Override
        public void onPointsChanged(int points, int index) {
            onChange.onPointsChanged(points, index);
        }
    }
}
