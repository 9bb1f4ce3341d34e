/*
 * Composes a full-width, padded column with an optional h6 title above a linear progress bar. The
 * bar's fill is the current step divided by the total number of steps.
 */
package app.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The progress form's header: the step's title above a bar filled to currentStep of
 * totalNumberOfSteps, in progressColor.
 */
@Composable
@JvmName("ProgressHeader")
fun ProgressHeader(progressData: ProgressData, progressColor: Color = MaterialTheme.colors.primary) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // When the title is null, no text is composed and the bar comes first in the column.
        progressData.title?.let { Text(it, style = MaterialTheme.typography.h6) }
        val total = progressData.totalNumberOfSteps
        // A total of zero or less gives an empty bar instead of dividing by it. For example, step
        // 2 of 4 fills the bar to 0.5.
        LinearProgressIndicator(
            progress = if (total > 0f) progressData.currentStep / total else 0f,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = progressColor
        )
    }
}
