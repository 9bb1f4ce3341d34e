package app.media

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import app.di2.MainApplication
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Records and plays the member's name pronunciation. A new recording goes to the local file (the
 * one uploaded); the member's saved recording is downloaded to the downloaded file. While
 * recording or playing, a countdown reports the elapsed seconds through onTick and ends a
 * recording after its limit; onFinished runs when playback stops.
 */
class VoiceRecorder {
    @JvmField
    var isPlaying = false

    @JvmField
    var countDownTimer: CountDownTimer? = null

    lateinit var mediaMetadataRetriever: MediaMetadataRetriever

    var onTick: (Int) -> Unit = {}
    var onFinished: () -> Unit = {}

    /** What the countdown reports each second: the elapsed seconds, handed to onTick */
    @JvmField
    val onProgress: (Int) -> Unit = { seconds -> onTick(seconds) }

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    fun getLocalFile() = File(MainApplication.appContext.cacheDir, "name_pronunciation_recording.m4a")

    fun getDownloadedFile() = File(MainApplication.appContext.cacheDir, "name_pronunciation_download.m4a")

    fun startRecording() {
        stopPlayback()
        stopRecording()
        recorder = MediaRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(getLocalFile().path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        startCountdown()
    }

    fun stopRecording() {
        countDownTimer?.cancel()
        recorder?.let {
            // stop throws when nothing was captured yet; the partial file is then unusable anyway.
            runCatching { it.stop() }
            it.release()
        }
        recorder = null
    }

    /**
     * Plays the given stream, or else a file: the downloaded recording when fromLocalFile (the
     * sheet shows the saved recording), the new recording otherwise.
     */
    fun play(streamUrl: String? = null, fromLocalFile: Boolean = false) {
        stopPlayback()
        val source = streamUrl ?: (if (fromLocalFile) getDownloadedFile() else getLocalFile()).path
        player = MediaPlayer().apply {
            try {
                setDataSource(source)
                setOnCompletionListener(MediaCompletionListener(this@VoiceRecorder))
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        isPlaying = true
        startCountdown()
    }

    fun stopPlayback() {
        countDownTimer?.cancel()
        player?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        player = null
        if (isPlaying) {
            isPlaying = false
            onFinished()
        }
    }

    /**
     * Plays the member's saved recording from its URL; nothing without one. The name is the one
     * the caller shows beside the button; playback needs only the URL.
     */
    @Suppress("UNUSED_PARAMETER")
    fun initPlayback(streamUrl: String?, memberName: String?) {
        if (!streamUrl.isNullOrEmpty()) {
            play(streamUrl)
        }
    }

    fun deleteRecordings() {
        stopRecording()
        stopPlayback()
        getLocalFile().delete()
        getDownloadedFile().delete()
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        countDownTimer = PlaybackCountdown(this, Ref.IntRef()).also { it.start() }
    }
}
