/*
 * Binds points-to-award info to the points cell. The cell shows either the unlimited label or the
 * points formatted for the current locale, and it shows or hides the region label, the points
 * entry field and the budget picker. When the picker is shown, its entries are built from the
 * budget list in order, so a spinner position equals a budget index. The holder keeps the one text
 * watcher it last attached, so that a recycled cell does not pile up watchers across binds. Each
 * bind ends by handing the inherited click handler to the cell.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import adapter.BindingViewHolder;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import app.activity.callbacks.SpinnerLabelAdapter;

import app.locale.LocaleManager;

import app.newsfeed.recognition.RecognitionPointsToAwardInfo;

import app.newsfeed4.BudgetSpinnerListener;
import app.newsfeed4.PointsTextWatcher;

import app.osiris.OsirisUiUtils;

import app.ui.binding.PointsToAwardCellBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionPointsToAwardCell;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointsToAwardViewHolder extends BindingViewHolder {

    public final OsirisRecognitionPointsToAwardCell cell;

    /**
     * The watcher attached by the most recent bind that showed the input. It is kept so the next
     * such bind can remove it before it adds a new one.
     */
    private PointsTextWatcher pointsTextWatcher;

    public PointsToAwardViewHolder(View itemView) {
        super(itemView);
        cell = (OsirisRecognitionPointsToAwardCell) itemView;
    }

    @Override public final void bind(Object recognitionPointsToAwardData) {
        RecognitionPointsToAwardInfo recognitionPointsToAwardInfo =
            (RecognitionPointsToAwardInfo) recognitionPointsToAwardData;
        PointsToAwardCellBinding binding = cell.binding;
        binding.pointsToAwardText.setTextColor(OsirisUiUtils.getAppBarColor());
        boolean isUnlimited = recognitionPointsToAwardInfo.isUnlimitedBudget;
        Group pointToAwardView = binding.pointToAwardView;
        // Unlimited budgets hide the whole points group; otherwise it is made visible again,
        // because a recycled view may still be hidden from an earlier bind.
        if (isUnlimited) {
            OsirisUiUtils.hide(pointToAwardView);
        } else {
            pointToAwardView.setVisibility(View.VISIBLE);
        }
        int points = recognitionPointsToAwardInfo.pointsToAward;
        // The unlimited case shows the string resource. Otherwise the points are formatted for the
        // current locale, for example 1500 becomes "1,500" in an English locale.
        String pointsText = isUnlimited ? cell.getResources().getString(R.string.unlimited)
                : NumberFormat.getNumberInstance(LocaleManager.getCurrentLocale()).format(Integer.valueOf(points));
        TextView pointsValue = binding.pointsToAwardText;
        pointsValue.setText(pointsText);
        // The content description always uses the raw number, for example "1500", even when the
        // text shows the unlimited label.
        pointsValue.setContentDescription(String.valueOf(points));
        // The region label shows only when isDifferentRegion is true, and it is set to GONE
        // otherwise so it takes no space.
        int labelVisibility = recognitionPointsToAwardInfo.isDifferentRegion ? View.VISIBLE : View.GONE;
        binding.pointsLabel.setVisibility(labelVisibility);
        AppCompatEditText addPointsEditText = binding.addPointsEditText;
        if (recognitionPointsToAwardInfo.shouldShowPointsInput) {
            addPointsEditText.setVisibility(View.VISIBLE);
            if (pointsTextWatcher != null) {
                // Removing the old watcher first means one edit fires only one watcher after the
                // view is rebound.
                addPointsEditText.removeTextChangedListener(pointsTextWatcher);
            }
            pointsTextWatcher = new PointsTextWatcher(cell);
            addPointsEditText.addTextChangedListener(pointsTextWatcher);
            // The default value is set after the new watcher is attached, so that watcher sees
            // this change too.
            addPointsEditText.setText(String.valueOf(recognitionPointsToAwardInfo.defaultPointsValue));
        } else {
            OsirisUiUtils.hide(addPointsEditText);
        }
        String selectedBudgetId = recognitionPointsToAwardInfo.selectedBudget;
        View budgetLayout = binding.pointsBudgetLayout;
        List<RecognitionBudgetData> budgets;
        // The budget picker is only shown when a budget is selected and more than one is available.
        if (selectedBudgetId.length() > 0 && (budgets = recognitionPointsToAwardInfo.allBudgetOptionsData).size() > 1) {
            Context context = binding.getRoot().getContext();
            RecognitionBudgetData selectedBudget = null;
            // This is a linear search for the first budget whose id equals the selected id. If
            // none matches, selectedBudget stays null and selectedIndex becomes -1.
            Iterator<RecognitionBudgetData> iterator = budgets.iterator();
            while (iterator.hasNext()) {
                RecognitionBudgetData budget = iterator.next();
                if (Intrinsics.areEqual(budget.getBudgetId(), selectedBudgetId)) {
                    selectedBudget = budget;
                    break;
                }
            }
            int selectedIndex = budgets.indexOf(selectedBudget);
            budgetLayout.setVisibility(View.VISIBLE);
            // collectionSizeOrDefault returns the list's size here, so the capacity matches the
            // budget count. The names follow budget order, which keeps the spinner positions in
            // line with the list that BudgetSpinnerListener receives.
            ArrayList moduleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(budgets, 10));
            Iterator<RecognitionBudgetData> budgetIterator = budgets.iterator();
            while (budgetIterator.hasNext()) {
                moduleNames.add(budgetIterator.next().getModuleName());
            }
            SpinnerLabelAdapter adapter = new SpinnerLabelAdapter(context, moduleNames);
            Spinner budgetSpinner = binding.spinnerBudgetSelect;
            budgetSpinner.setAdapter(adapter);
            // The selection is set after the adapter, because a spinner can only select a position
            // that its adapter supplies.
            budgetSpinner.setSelection(selectedIndex);
            // The listener gets the same budget list, the info object and the cell, so it can map
            // a chosen position back to a budget.
            budgetSpinner.setOnItemSelectedListener(new BudgetSpinnerListener(budgets, recognitionPointsToAwardInfo, cell));
        } else {
            OsirisUiUtils.hide(budgetLayout);
        }
        // The inherited click handler is passed to the cell on every bind, so points changes reach
        // the current owner.
        cell.setPointsTextChangedListener(clickHandler);
    }

}
