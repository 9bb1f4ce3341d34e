package recognition

/** A recognition step's loading row, shown while its data (such as an upload) is on its way. */
data class RecognitionLoadingViewData(val isLoading: Boolean)

/** A recognition step's progress row: the step's name, its position and the number of steps. */
data class RecognitionProgressViewData(
    val recognitionProgressViewName: String,
    val recognitionProgressViewPosition: Int,
    val recognitionProgressViewCount: Int
)
