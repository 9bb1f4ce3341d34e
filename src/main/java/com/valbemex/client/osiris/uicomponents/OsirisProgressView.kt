/*
 * Shows a labelled progress bar for one step of a recognition flow, with a "position of size" text
 * from a string resource. The constructor inflates the layout and fills that text with 0 and 7
 * until updateProgress supplies real values. updateProgress then sets the label, position text,
 * bar fill, tint and a spoken description from one RecognitionUserSearchViewData.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.osiris.OsirisUiUtils
import app.ui.binding.OsirisProgressBinding
import com.valbemex.client.R

/**
 *  [ConstraintLayout]
 * for Recognition progress count
 *
 * **/
class OsirisProgressView : ConstraintLayout {
    private val binding: OsirisProgressBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.progress_indicator_view, this, false)
        // The child is added before binding, so the binding refers to the attached view.
        this.addView(layoutView)
        this.binding = OsirisProgressBinding.bind(layoutView)
        layoutView.layoutDirection = context.resources.configuration.layoutDirection
        binding.recognitionProgressPosition.text = context.resources.getString(
            R.string.recognition_progress_indicator_label,
            0,
            7
        )

    }

    /**
     * Updates the label, the position text and the progress bar from the given data.
     */
    fun updateProgress(recognitionProgressData: RecognitionUserSearchViewData) {
        binding.recognitionLabel.text = recognitionProgressData.recognitionProgressViewName
        binding.recognitionProgressPosition.text = context.resources.getString(
            R.string.recognition_progress_indicator_label,
            recognitionProgressData.recognitionProgressViewPosition,
            recognitionProgressData.recognitionProgressViewsSize
        )
        // Multiplying before dividing keeps integer precision. Position 3 of 7 gives 300 / 7 = 42
        // (truncated), and 7 of 7 gives 100.
        val posProgress: Int =
            (recognitionProgressData.recognitionProgressViewPosition) * 100 /
                    (recognitionProgressData.recognitionProgressViewsSize)
        // abs turns a negative quotient, from a negative position or size, into positive fill.
        binding.recognitionProgress.progress = abs(posProgress)
        // The bar tint follows the app bar colour at each update, not a fixed resource.
        binding.recognitionProgress.progressTintList = ColorStateList.valueOf(
            OsirisUiUtils.getAppBarColor()
        )

        // Screen readers hear the label followed by the accessibility variant of the position
        // text, separated by a comma.
        this.contentDescription =
            recognitionProgressData.recognitionProgressViewName +
                    ", " + context.resources.getString(
                R.string.recognition_progress_indicator_label_accessibility,
                recognitionProgressData.recognitionProgressViewPosition,
                recognitionProgressData.recognitionProgressViewsSize
            )
    }
}
