/*
 * Spinner selection listener for a points-to-award cell. It maps the chosen row to a budget and
 * passes that budget, together with the spinner view, to the cell's points-text listener. This
 * happens only when the budget differs from the selectedBudget held in the shared
 * RecognitionPointsToAwardInfo.
 */
package app.newsfeed4;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionPointsToAwardCell;
import app.newsfeed.recognition.RecognitionPointsToAwardInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BudgetSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<RecognitionBudgetData> budgets;
    public final RecognitionPointsToAwardInfo $budgetFlow;
    public final OsirisRecognitionPointsToAwardCell cell;

    public BudgetSpinnerListener(List<RecognitionBudgetData> list, RecognitionPointsToAwardInfo budgetFlow, OsirisRecognitionPointsToAwardCell osirisRecognitionPointsToAwardCell) {
        this.budgets = list;
        this.$budgetFlow = budgetFlow;
        this.cell = osirisRecognitionPointsToAwardCell;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes budgets directly, so the list must match the spinner adapter's
        // order and size, otherwise get throws IndexOutOfBoundsException.
        RecognitionBudgetData recognitionBudgetData = this.budgets.get(position);
        // Intrinsics.areEqual is null-safe: a null id with a null selection counts as equal, and
        // choosing the budget already selected fires nothing.
        if (!Intrinsics.areEqual(recognitionBudgetData.getBudgetId(), this.$budgetFlow.selectedBudget)) {
            // The listener is read on every selection; when none is set, the selection is dropped.
            Function2 function2 = this.cell.getPointsTextChangedListener();
            if (function2 != null) {
                Spinner spinner = this.cell.binding.spinnerBudgetSelect;
                Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerBudgetSelect");
                function2.invoke(spinner, recognitionBudgetData);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
