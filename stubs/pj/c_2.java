package pj;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Adapter: the transport runtime's LogEventDropped under its minified name; {@link a_2} holds the
 * constants of its Reason that the code reads.
 */
public final class c_2 {
    private c_2() {
    }

    /** LogEventDropped.Reason */
    public static final class a_2 {
        public static final LogEventDropped.Reason MESSAGE_TOO_OLD = LogEventDropped.Reason.MESSAGE_TOO_OLD;

        private a_2() {
        }
    }
}
