// Stands in for WorkManager 2.8's SystemForegroundDispatcher as the copied app.work.async.ForegroundStateUpdater reads
// its fields (WorkManager 2.9 keeps them private and tracks constraints otherwise): y the manager whose processor (f)
// gives a running work spec (c), A the lock, D the specs by id, E the tracked specs, F the constraints tracker (d
// replaces what it tracks).
package app.work.foreground;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SystemForegroundDispatcher {
    public final Manager y;
    public final Object A = new Object();
    public final Map<WorkGenerationalId, WorkSpec> D = new LinkedHashMap<>();
    public final Set<WorkSpec> E = new HashSet<>();
    public final Tracker F;

    public SystemForegroundDispatcher(androidx.work.impl.Processor processor, Tracker tracker) {
        this.y = new Manager(new Processor(processor));
        this.F = tracker;
    }

    public static final class Manager {
        public final Processor f;

        public Manager(Processor f) {
            this.f = f;
        }
    }

    public static final class Processor {
        public final androidx.work.impl.Processor processor;

        public Processor(androidx.work.impl.Processor processor) {
            this.processor = processor;
        }

        public WorkSpec c(String workSpecId) {
            return this.processor.getRunningWorkSpec(workSpecId);
        }
    }

    public interface Tracker {
        void d(Iterable<WorkSpec> workSpecs);
    }
}
