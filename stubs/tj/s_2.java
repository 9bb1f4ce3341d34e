package tj;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/**
 * Adapter: the transport runtime's SQLiteEventStore under its minified name, wrapping the real one
 * ({@link #real}): {@link #k} is recordLogEventDropped. {@link a_2} stands for its Function (a
 * package-private interface of the library, so it cannot be extended here), as the cursor branch R8
 * merged into {@code globalsearch.SearchToolbarHandler} implements it; the library never calls that
 * copy.
 */
public class s_2 {
    public final SQLiteEventStore real;

    public s_2(SQLiteEventStore real) {
        this.real = real;
    }

    /** recordLogEventDropped */
    public void k(long count, LogEventDropped.Reason reason, String logSource) {
        real.recordLogEventDropped(count, reason, logSource);
    }

    /** SQLiteEventStore.Function: apply */
    public interface a_2 {
        Object apply(Object value);
    }
}
