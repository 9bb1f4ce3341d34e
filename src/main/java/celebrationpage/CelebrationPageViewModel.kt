package celebrationpage

import androidx.lifecycle.ViewModel

/**
 * The celebration page's view model, as far as the celebrations container names it: the type of
 * its injected factory. The container reads its own view model through the activity's factory and
 * never uses this one, so no member is written.
 */
class CelebrationPageViewModel : ViewModel() {
    interface Factory
}
