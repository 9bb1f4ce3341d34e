/*
 * Keeps a map of entries, an id counter starting at 1, and a Handler on the creating thread's
 * looper. RemoveEntryTask drops the entry for one id when run.
 */
package app.ref;

import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PendingTasks {

    public static PendingTasks instance;

    public final AtomicLong nextId;
    public final HashMap entries;
    public final Handler handler;

    public PendingTasks() {
        nextId = new AtomicLong(1L);
        entries = new HashMap<>();
        handler = new Handler();
    }

    public final class RemoveEntryTask implements Runnable {

        public final long key;

        public RemoveEntryTask(long key) {
            this.key = key;
        }

        @Override
        public final void run() {
            // The long key is boxed to Long, so it matches only entries stored under Long keys.
            entries.remove(key);
        }
    }
}
