package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in: Firebase messaging's WithinAppServiceConnection (package-private in the library), with
 * its BindRequest as IntentHandlerEntry, under the names the task listener R8 merged into
 * app.media.upload.MultiEventListener reads: the source completed once the intent is handled.
 */
public final class MessagingService {
    private MessagingService() {
    }

    public static final class IntentHandlerEntry {
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    }
}
