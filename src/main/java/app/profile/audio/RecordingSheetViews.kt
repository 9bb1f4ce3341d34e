package app.profile.audio

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.binding.AudioRecordingBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/*
 * The recording sheet's views under the names the recording flow gives them: the dim view shown
 * while a recording is saved, the record (or preview) button and the guideline prompt above it,
 * the playback card with its animation, the retake and save buttons' group, the instruction and
 * the timer.
 */

val AudioRecordingBinding.loadingView: View get() = dimView

val AudioRecordingBinding.recordButton: MaterialButton get() = recordingOrPreviewButton

val AudioRecordingBinding.recordPrompt: MaterialButton get() = guidelineLink

val AudioRecordingBinding.playbackLayout: MaterialCardView get() = animationCardView

val AudioRecordingBinding.animationView: LottieAnimationView get() = voiceAnimation

val AudioRecordingBinding.actionsLayout: Group get() = buttonsAndSeamGroup

val AudioRecordingBinding.instructionText: TextView get() = recordingInstruction

val AudioRecordingBinding.timerLabel: TextView get() = displayTimer
