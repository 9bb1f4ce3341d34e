package recognition

import androidx.lifecycle.Observer
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.recognition.copy
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment

/**
 * Shows the container's loader while the recognition budget loads and hides it once the result,
 * success or failure, is in.
 */
class BudgetStateObserver(private val fragment: RecognitionContainerFragment) : Observer<Outcome<Any?>> {
    override fun onChanged(value: Outcome<Any?>) {
        fragment.showLoader(value is Loading)
        // The chosen module's budget goes on the flow data, where the value and points steps read it.
        val flow = fragment.viewModel.getCurrentFlowData()
        if (value is Success && flow != null) {
            fragment.viewModel.currentMemberLiveData.value = flow.copy(recognitionBudget =
                fragment.viewModel.budgetRepository?.getRecognitionBudget(flow.selectedModule.id) ?: RecognitionBudgetData.EMPTY)
        }
    }
}
