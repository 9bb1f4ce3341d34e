// Adapter: datatransport's SynchronizationGuard (com.google.android.datatransport.runtime.synchronization) under the name R8's merged callbacks implement: CriticalSection is its own.
package guard;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface CriticalSection extends SynchronizationGuard.CriticalSection<Object> {
    }
}
