/*
 * Drives the name pronunciation recording flow. showRecordingSheet builds a bottom sheet whose
 * callbacks record, stop, play back, reset, delete and upload a clip through one shared
 * VoiceRecorder. uploadRecording checks the recorded file's content type and starts an upload,
 * keeping the uploader in pendingUpload so that the sheet's close and reset callbacks can cancel
 * it. A separate dialog either asks for microphone permission or sends the user to the app's
 * settings. The host activity must be an OsirisContainerActivity or a ProfileActivity, because
 * other types fail the casts.
 */
package app.profile.audio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.o_2
import androidx.transition.c_2
import androidx.transition.i_2
import app.api.ServiceLocator
import app.core.GenericFailure
import app.core.Loading
import app.di2.MainApplication
import com.android.volley.VolleyError as RequestError
import app.media.VoiceRecorder
import app.network.ErrorHandler
import app.osiris.OsirisUiUtils
import app.osiris.PronunciationRecordBindingInflater
import app.osiris.RecordingDialogSetup
import app.osiris.createAlertDialog
import app.osiris.createDialog
import app.profile.audio.MimeData as MimeTypeInfo
import app.profile.audio.PronunciationUploadClickListener as DeleteRecordingClickListener
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.AudioRecordingBinding
import app.upload.FileUploader
import app.upload.UploadStarter
import com.valbemex.client.R
import com.valbemex.client.activity.profile.ProfileActivity
import com.valbemex.client.osiris.OsirisContainerActivity
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLConnection
import kotlin.math.ceil

/**
 * Each required view is looked up in the inflated layout, and a NullPointerException naming the
 * missing resource is thrown if any is absent. With shouldShowRationale true, accepting requests
 * RECORD_AUDIO with request code 43, which the activity's permission-result handler must match.
 * Otherwise the texts switch to the settings variant and accepting opens this app's details
 * screen.
 */
fun showMicrophonePermissionDialog(activity: Activity, shouldShowRationale: Boolean) {
    val dialogView = activity.layoutInflater.inflate(R.layout.microphone_access_dialog, null, false)
    val positiveBtn = o_2.l(dialogView, R.id.actionAccept) as MaterialButton?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.actionAccept)}")
    val negativeBtn = o_2.l(dialogView, R.id.actionReject) as MaterialButton?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.actionReject)}")
    // These lookups keep no reference. They only make the layout's remaining views mandatory.
    o_2.l(dialogView, R.id.bottomLayout) as ConstraintLayout?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.bottomLayout)}")
    o_2.l<View>(dialogView, R.id.buttonSeparator)
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.buttonSeparator)}")
    val descText = o_2.l(dialogView, R.id.dialogDescription) as TextView?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.dialogDescription)}")
    val descSettingsText = o_2.l(dialogView, R.id.dialogDescriptionSettings) as TextView?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.dialogDescriptionSettings)}")
    o_2.l(dialogView, R.id.record_image) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.record_image)}")
    o_2.l<View>(dialogView, R.id.viewSeparator)
        ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.viewSeparator)}")

    // The dialog is created non-cancelable, so every button handler must dismiss it explicitly.
    val modal = createDialog(activity, dialogView as ConstraintLayout, isCancelable = false)
    negativeBtn.setOnClickListener { modal.dismiss() }
    if (shouldShowRationale) {
        // The dialog is dismissed before the system permission prompt is requested, so the two
        // never overlap.
        positiveBtn.setOnClickListener { modal.dismiss(); activity.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 43) }
    } else {
        descText.text = activity.resources.getString(R.string.microphone_access_permission_message_settings)
        descSettingsText.visibility = View.VISIBLE
        negativeBtn.text = activity.resources.getString(R.string.permission_dialog_action_cancel)
        positiveBtn.text = activity.resources.getString(R.string.permission_dialog_action_settings)
        positiveBtn.setOnClickListener {
            modal.dismiss()
            // A "package" scheme URI carrying this package name makes the settings screen open on
            // this app's own details page.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { setData(Uri.fromParts("package", activity.packageName, null)) })
        }
    }
    modal.show()
}

/**
 * Holds the uploader most recently returned by UploadStarter.start. The sheet's close and reset
 * callbacks clear its main-handler messages and cancel its active call. Each new upload overwrites
 * the reference.
 */
@JvmField
var pendingUpload: FileUploader? = null

/**
 * The "save recording" snackbar is shown before the file is inspected. Then only a file whose type
 * resolves to audio/mpeg is uploaded to the name pronunciation endpoint, and any other type gets
 * an unsupported-file snackbar. A directory in place of the local file throws
 * IllegalArgumentException.
 */
fun uploadRecording(
    activity: Activity,
    baseView: View,
    voiceRecorder: VoiceRecorder,
    recordingViewsHolder: AudioRecordingBinding,
    bottomSheetDialog: ModalBottomSheetDialog?,
    continueButton: MaterialButton
) {
    // Liveness is read once, when the upload starts, for the save callback.
    // Any activity other than these two types fails the cast.
    val isValid = if (activity is OsirisContainerActivity)
        !activity.isFinishing && !activity.isDestroyed
    else
        (activity as ProfileActivity).isActivityAlive

    // For ProfileActivity this falls back to the window's content view when the base coordinator
    // layout is missing. The result is handed to SaveRecordingCallback.
    val coordinatorView: View = if (activity is OsirisContainerActivity)
        activity.binding.root as View
    else
        (activity as ProfileActivity).findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)
            ?: activity.window.decorView.findViewById<View>(android.R.id.content)

    // Of the two lambdas, the first makes loadingView visible and the second hides it, each over
    // the normal transition duration. Both do nothing when the binding has no loading view.
    OsirisUiUtils.makeSnackbar(
        continueButton,
        R.string.save_recording,
        null,
        -2,
        0,
        OsirisUiUtils.getAppBarColor(),
        0,
        0,
        Loading,
        continueButton,
        null,
        {
            val binding = recordingViewsHolder.root
            val loadingView = recordingViewsHolder.loadingView
            if (loadingView != null) {
                val transition = c_2()
                transition.addTarget(loadingView)
                transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                i_2.a(binding as ViewGroup, transition)
                loadingView.setVisibility(View.VISIBLE)
            }
        },
        {
            val binding = recordingViewsHolder.root
            val loadingView = recordingViewsHolder.loadingView
            if (loadingView != null) {
                val transition = c_2()
                transition.addTarget(loadingView)
                transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                i_2.a(binding as ViewGroup, transition)
                loadingView.setVisibility(View.GONE)
            }
        },
        R.dimen.odstSpacing4,
        284526
    )

    // Detect the content type from the file header, falling back to the file extension
    val file = voiceRecorder.getLocalFile()
    if (file.isDirectory) {
        throw IllegalArgumentException("directories not allowed")
    }
    val fileStream: InputStream = FileInputStream(file)
    // guessContentTypeFromStream returns null for a stream without mark support. The
    // BufferedInputStream wrapper provides that support, because a bare FileInputStream does not.
    val stream = if (fileStream is BufferedInputStream) fileStream else BufferedInputStream(fileStream)
    // Any error while sniffing the header yields null. Both streams are closed in finally with
    // close errors ignored, so the file handle is released on every path.
    val mimeType: String? = try {
        URLConnection.guessContentTypeFromStream(stream)
    } catch (e: Exception) {
        null
    } finally {
        try {
            stream.close()
        } catch (e: Exception) {
        }
        try {
            fileStream.close()
        } catch (e: Exception) {
        }
    }
    // When the header is not recognised, the file extension decides. For example, an unrecognised
    // "clip.mp3" maps through MimeTypeMap to "audio/mpeg" and is still accepted.
    val mimeResult = if (mimeType == null) {
        MimeTypeInfo(MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension))
    } else {
        MimeTypeInfo(mimeType)
    }
    // This check requires an exact audio/mpeg match, so another audio type such as "audio/mp4"
    // falls through to the unsupported branch.
    if (mimeResult.isAudio && mimeResult.mimeType == "audio/mpeg") {
        val uploadStarter = ServiceLocator.getService<UploadStarter>(UploadStarter::class.java)
        val dataStore = MainApplication.dataStore
        // The callback receives the liveness value captured when the upload started, not one read
        // when the save completes.
        val saveRecordingCallback = SaveRecordingCallback(
            isValid,
            bottomSheetDialog,
            voiceRecorder,
            activity,
            baseView,
            coordinatorView
        )
        // Unlike the save callback, this handler checks liveness again when the error actually
        // arrives.
        val errorHandler = object : ErrorHandler() {
            override fun onError(requestError: RequestError) {
                // The failure snackbar is shown only if the activity is still alive when the
                // error arrives.
                val isAliveNow = if (activity is OsirisContainerActivity)
                    !activity.isFinishing && !activity.isDestroyed
                else
                    (activity as ProfileActivity).isActivityAlive
                if (isAliveNow) {
                    OsirisUiUtils.makeSnackbar(
                        continueButton,
                        R.string.save_recording_failed,
                        null,
                        0,
                        0,
                        0,
                        0,
                        0,
                        GenericFailure<Nothing>(""),
                        continueButton,
                        null,
                        {
                            val binding = recordingViewsHolder.root
                            val loadingView = recordingViewsHolder.loadingView
                            if (loadingView != null) {
                                val transition = c_2()
                                transition.addTarget(loadingView)
                                transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                                i_2.a(binding as ViewGroup, transition)
                                loadingView.setVisibility(View.VISIBLE)
                            }
                        },
                        {
                            val binding = recordingViewsHolder.root
                            val loadingView = recordingViewsHolder.loadingView
                            if (loadingView != null) {
                                val transition = c_2()
                                transition.addTarget(loadingView)
                                transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                                i_2.a(binding as ViewGroup, transition)
                                loadingView.setVisibility(View.GONE)
                            }
                        },
                        R.dimen.odstSpacing4,
                        284654
                    )
                }
            }
        }
        // The local file is fetched again and passed to the uploader together with the upload
        // endpoint path. The returned uploader replaces whatever pendingUpload held.
        val localFile = voiceRecorder.getLocalFile()
        pendingUpload = UploadStarter.start(dataStore, saveRecordingCallback, errorHandler, localFile, "/api/v5/name-pronunciation-uploads")
    } else {
        // This snackbar follows the earlier "save recording" one, so on a rejected file the user
        // sees saving first and then the unsupported-type message.
        OsirisUiUtils.makeSnackbar(
            continueButton,
            R.string.file_type_not_supported,
            null,
            0,
            0,
            0,
            0,
            0,
            GenericFailure<Nothing>(""),
            continueButton,
            null,
            {
                val binding = recordingViewsHolder.root
                val loadingView = recordingViewsHolder.loadingView
                if (loadingView != null) {
                    val transition = c_2()
                    transition.addTarget(loadingView)
                    transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                    i_2.a(binding as ViewGroup, transition)
                    loadingView.setVisibility(View.VISIBLE)
                }
            },
            {
                val binding = recordingViewsHolder.root
                val loadingView = recordingViewsHolder.loadingView
                if (loadingView != null) {
                    val transition = c_2()
                    transition.addTarget(loadingView)
                    transition.duration = loadingView.getResources().getInteger(R.integer.normal_transition_duration).toLong()
                    i_2.a(binding as ViewGroup, transition)
                    loadingView.setVisibility(View.GONE)
                }
            },
            R.dimen.odstSpacing4,
            284654
        )
    }
}

/**
 * Builds the recording sheet and shows it non-cancelable on the host's fragment manager. Any sheet
 * already open is dismissed first. The local variables savedState and durationSeconds are captured
 * and updated by the callbacks, so they carry state between record, stop and play actions for as
 * long as the sheet is open.
 */
fun showRecordingSheet(
    mActivity: Activity,
    anchorView: View,
    audioRecordingService: VoiceRecorder
) {
    val fragmentManager: FragmentManager = if (mActivity is OsirisContainerActivity) {
        mActivity.supportFragmentManager
    } else {
        (mActivity as ProfileActivity).supportFragmentManager
    }
    // savedState starts true only when a downloaded recording exists. It is later cleared by reset
    // or by confirmed deletion, and it is passed to play as fromLocalFile.
    var savedState = audioRecordingService.getDownloadedFile().exists()

    var initialSeconds = 0
    // The duration metadata is in milliseconds and is rounded up to whole seconds. For example,
    // "2300" becomes ceil(2.3) = 3, and missing metadata gives 0. The retriever is released right
    // after this single read.
    if (savedState && audioRecordingService.getDownloadedFile().exists()) {
        audioRecordingService.mediaMetadataRetriever = MediaMetadataRetriever()
        audioRecordingService.mediaMetadataRetriever.setDataSource(audioRecordingService.getDownloadedFile().path)
        val duration = audioRecordingService.mediaMetadataRetriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        audioRecordingService.mediaMetadataRetriever.release()
        initialSeconds = if (duration != null) ceil(duration.toDouble() / 1000).toInt() else 0
    }
    // The recording tick callback overwrites this value, so after a new recording the playback
    // label shows that recording's length instead of the initial one.
    var durationSeconds = initialSeconds

    // Seven callbacks are passed in this order: close, reset, upload, play, start recording, stop
    // recording and delete. The bodies below show which action each performs.
    val sheetContent = RecordingDialogSetup(
        savedState,
        initialSeconds,
        {
            // The close callback stops recording and playback and aborts any pending upload by
            // clearing its queued handler messages and cancelling its active call.
            audioRecordingService.stopRecording()
            audioRecordingService.stopPlayback()
            pendingUpload?.let { upload ->
                upload.mainHandler.removeCallbacksAndMessages(null)
                upload.activeCall?.cancel()
            }
        },
        { recordingViewsHolder ->
            pendingUpload?.let { upload ->
                upload.mainHandler.removeCallbacksAndMessages(null)
                upload.activeCall?.cancel()
            }
            // The reset callback has already aborted the pending upload. It then deletes the local
            // recording and returns the controls to the record state, with the timer label reading
            // 0 of 10 to match the recording label's fixed total.
            savedState = false
            audioRecordingService.stopPlayback()
            audioRecordingService.getLocalFile().delete()
            updateRecordingControls(recordingViewsHolder, R.drawable.ic_mic, "Record", R.string.record_instruction, 10)
            val context0 = recordingViewsHolder.root.context
            val color = ColorStateList.valueOf(ContextCompat.getColor(context0, R.color.odstColorPrimary1))
            recordingViewsHolder.recordButton.setBackgroundTintList(color)
            recordingViewsHolder.recordPrompt.visibility = View.VISIBLE
            recordingViewsHolder.playbackLayout.visibility = View.INVISIBLE
            recordingViewsHolder.recordButton.visibility = View.VISIBLE
            recordingViewsHolder.actionsLayout.visibility = View.INVISIBLE
        },
        { recordingViewsHolder, bottomSheetDialog, continueButton ->
            uploadRecording(mActivity, anchorView, audioRecordingService, recordingViewsHolder, bottomSheetDialog, continueButton)
        },
        { tickLabelView, animationView ->
            audioRecordingService.play(fromLocalFile = savedState)
            // The animation loops (repeat count -1) only when a duration is known. Otherwise
            // playback runs without it. onFinished stops the animation and rewinds it to frame 0.
            if (durationSeconds > 0) {
                animationView.playAnimation()
                animationView.setRepeatCount(-1)
            }
            audioRecordingService.onTick = { seconds ->
                tickLabelView.text = tickLabelView.resources.getString(R.string.pronunciation_timer_label, seconds, durationSeconds)
            }
            audioRecordingService.onFinished = {
                animationView.cancelAnimation()
                animationView.setFrame(0)
            }
        },
        { tickLabelView ->
            tickLabelView.visibility = View.VISIBLE
            // durationSeconds is zeroed, and each tick stores the elapsed seconds, so stopping
            // leaves it at the last tick. For example, ticks 1 to 4 leave 4, and the preview label
            // then reads 0 of 4. While recording, the label's total is fixed at 10.
            durationSeconds = 0
            audioRecordingService.startRecording()
            audioRecordingService.onTick = { seconds ->
                durationSeconds = seconds
                tickLabelView.text = tickLabelView.resources.getString(R.string.pronunciation_timer_label, seconds, 10)
            }
        },
        { binding ->
            val recordingBinding = binding as AudioRecordingBinding
            // The stop callback ends recording and switches the controls to preview. The button
            // tag becomes "Playback", the playback and action rows appear, and the record button
            // is hidden.
            audioRecordingService.stopRecording()
            updateRecordingControls(
                recordingBinding,
                R.drawable.ic_recording_preview,
                "Playback",
                R.string.preview_recording_instruction,
                durationSeconds
            )
            recordingBinding.playbackLayout.visibility = View.VISIBLE
            recordingBinding.animationView.setAnimation(R.raw.pronunciation_animation)
            recordingBinding.recordButton.visibility = View.INVISIBLE
            recordingBinding.actionsLayout.visibility = View.VISIBLE
        },
        { recordingViewsHolder, bottomSheetDialog, continueButton ->
            val rootView = recordingViewsHolder.root
            // The delete callback inflates its confirmation layout and checks that every required
            // view is present, as the permission dialog does.
            val inflatedView = LayoutInflater.from(rootView.context).inflate(R.layout.delete_recording_dialog, null, false)
            o_2.l<View>(inflatedView, R.id.buttonSeparator)
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.buttonSeparator)}")
            // The deleteActionNo button only dismisses the dialog, while deleteActionYes, held
            // here as cancelBtn, runs the deletion listener.
            val confirmBtn = o_2.l(inflatedView, R.id.deleteActionNo) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.deleteActionNo)}")
            val cancelBtn = o_2.l(inflatedView, R.id.deleteActionYes) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.deleteActionYes)}")
            o_2.l(inflatedView, R.id.deleteDialogDescription) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.deleteDialogDescription)}")
            o_2.l(inflatedView, R.id.deleteRecordingLayout) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.deleteRecordingLayout)}")
            o_2.l<View>(inflatedView, R.id.viewSeparator)
                ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.viewSeparator)}")
            // The layout root must be a MaterialCardView, or this cast throws.
            val alertDialog = rootView.createAlertDialog(customView = inflatedView as MaterialCardView)
            confirmBtn.setOnClickListener { alertDialog.dismiss() }
            val deleteListener =
                DeleteRecordingClickListener(
                    audioRecordingService,
                    alertDialog,
                    mActivity,
                    anchorView,
                    recordingViewsHolder,
                    bottomSheetDialog,
                    continueButton,
                    rootView
                )
            // The saved state is cleared only when the deletion is confirmed.
            cancelBtn.setOnClickListener { v ->
                savedState = false
                deleteListener.onClick(v)
            }
            alertDialog.show()
        }
    )

    val dialog = ModalBottomSheetDialog()
    // Both casts to function types fail immediately if the setup object or the inflater instance
    // does not implement those exact function types.
    dialog.onViewCreatedAction = sheetContent as ModalBottomSheetDialog.(ViewBinding?, Fragment) -> Unit
    dialog.bindingInflater = PronunciationRecordBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?) -> ViewBinding?
    dialog.onDismissAction = null
    // Only one sheet is shown at a time: close the previous one first
    ModalBottomSheetDialog.instance?.dismiss()
    // The sheet is stored statically so that the next call can dismiss it before showing its own.
    ModalBottomSheetDialog.instance = dialog
    // A non-cancelable sheet closes only through its own actions, so the close callback's cleanup
    // is what stops recording and uploads.
    dialog.isCancelable = false
    dialog.themeResId = R.style.ModalBottomSheetDialogTheme
    dialog.show(fragmentManager, "")
}

/**
 * Plays audio from a URL and runs the animation once, without setting a repeat count. This
 * replaces any earlier onFinished handler on the recorder, so only this animation is reset to
 * frame 0 when playback ends.
 */
fun startPlayback(streamUrl: String, animationView: LottieAnimationView, audioService: VoiceRecorder) {
    audioService.play(streamUrl)
    animationView.playAnimation()
    audioService.onFinished = {
        animationView.cancelAnimation()
        animationView.setFrame(0)
    }
}

/**
 * Hides the record prompt and sets the button's icon and tag, the instruction text and a timer
 * label reading 0 of the given seconds. For example, seconds = 10 formats the label with 0 and 10.
 * The text comes from the application instance rather than the binding's context.
 */
fun updateRecordingControls(b: AudioRecordingBinding, drawableRes: Int, tag: String, titleRes: Int, seconds: Int) {
    b.recordPrompt.visibility = View.INVISIBLE
    val recordButton = b.recordButton
    recordButton.icon = ContextCompat.getDrawable(recordButton.context, drawableRes)
    recordButton.tag = tag
    b.instructionText.text = MainApplication.instance.getText(titleRes)
    b.timerLabel.text = MainApplication.instance.resources.getString(
        R.string.pronunciation_timer_label,
        0,
        seconds
    )
}
