/*
 * Cancel callback for the audio-download snackbar: it stops the in-flight request and removes the
 * partly written file.
 */
package app.profile.audio;

import app.media.FileDownloader;
import app.media.VoiceRecorder;
import kotlin.Unit;
import okhttp3.Call;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class CancelDownloadAction extends Lambda implements Function0 {
    public final BooleanRef flag;

    public final FileDownloader downloader;

    public final VoiceRecorder audioService;

    public CancelDownloadAction(BooleanRef flag, FileDownloader downloader, VoiceRecorder audioService) {
        super(0);
        this.flag = flag;
        this.downloader = downloader;
        this.audioService = audioService;
    }

    @Override
    public final Object invoke() {
        // The flag is shared with the success and failure callbacks, so this cleanup runs only
        // while the download is still live. Clearing the flag makes later cancel or failure calls
        // do nothing.
        if (flag.element) {
            flag.element = false;
            Call job = downloader.call;
            if (job != null) {
                job.cancel();
            }
            audioService.getDownloadedFile().delete();
        }
        return Unit.INSTANCE;
    }
}
