package recognition

import androidx.lifecycle.Observer
import app.core.Loading
import app.core.Outcome
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment

/**
 * Shows the container's loader while the recognition budget loads and hides it once the result,
 * success or failure, is in (the view model keeps the budget itself).
 */
class BudgetStateObserver(private val fragment: RecognitionContainerFragment) : Observer<Outcome<Any?>> {
    override fun onChanged(value: Outcome<Any?>) {
        fragment.showLoader(value is Loading)
    }
}
