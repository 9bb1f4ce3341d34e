/*
 * Error callback given to FaultHidingSink: for each IOException it receives, it records a journal
 * error on the given cache through JournalErrors.mark, then returns Unit.
 */
package app.diskcache;

import java.io.IOException;

import coil.disk.DiskLruCache;
import coil.disk.JournalErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorFlagSetter extends Lambda implements Function1 {
    public final DiskLruCache cache;

    public ErrorFlagSetter(DiskLruCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p1) {
        IOException iOException = (IOException) p1;
        JournalErrors.mark(this.cache);
        return Unit.INSTANCE;
    }
}
