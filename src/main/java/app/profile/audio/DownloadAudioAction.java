/*
 * Prepares the pronunciation audio on the profile screen: it records at once if the file is
 * already on disk, and otherwise downloads it first with a cancellable progress snackbar.
 */
package app.profile.audio;

import com.valbemex.client.R;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import app.core.Loading;
import app.media.FileDownloader;
import app.media.VoiceRecorder;
import app.osiris.OsirisUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class DownloadAudioAction extends Lambda implements Function0 {
    public final VoiceRecorder audioService;
    public final ProfileActivity activity;
    public final FileDownloader downloader;
    public final String url;
    public final LottieAnimationView view;
    public final FloatingActionButton button;

    public DownloadAudioAction(ProfileActivity activity, VoiceRecorder audioService, FileDownloader downloader, LottieAnimationView view, FloatingActionButton button, String url) {
        super(0);
        this.audioService = audioService;
        this.activity = activity;
        this.downloader = downloader;
        this.url = url;
        this.view = view;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        VoiceRecorder audioService = this.audioService;
        File file = audioService.getDownloadedFile();
        // An empty file, such as one left behind by an interrupted download, counts as missing and
        // is downloaded again.
        if (file.exists() && file.length() > 0) {
            activity.startRecording();
        } else {
            // A single flag is shared by the cancel, success and failure callbacks. Whichever of
            // them clears it first makes the others skip their work.
            BooleanRef flag = new BooleanRef();
            flag.element = true;
            FileDownloader downloader = this.downloader;
            String url = this.url;
            ProfileActivity activity = this.activity;
            LottieAnimationView view = this.view;
            // The snackbar is stored on the activity so the success and failure runnables can
            // dismiss it later. Its action is the cancel callback, which stops the request and
            // deletes the file.
            activity.snackbar = OsirisUiUtils.makeSnackbar(view, R.string.downloading_audio_file, null, -2, 0, 0, 0, 0, Loading.INSTANCE, this.button, null, null, new CancelDownloadAction(flag, downloader, audioService), 0, 448494);

            downloader.onSuccess = new ShowProfileAction(flag, activity);
            // Despite its name, DownloadCompleteAction is the failure path: it deletes the file
            // and shows the download-failed snackbar.
            downloader.onFailure = new DownloadCompleteAction(flag, this.audioService, this.activity, this.view, this.button);
            // Started once its callbacks and snackbar are set: a quick reply would find neither.
            downloader.download(file, url);
        }
        return Unit.INSTANCE;
    }
}
