// Stand-in: datatransport's Uploader as its clean-up critical section reads it (its event store, private there).
package jobs;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class UploadRunner {
    public final EventStore store;

    public UploadRunner(EventStore store) {
        this.store = store;
    }
}
