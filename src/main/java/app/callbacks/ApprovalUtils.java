/*
 * Static helpers: a terminal-status test true only for codes 4 and 6, a hash combiner, and an
 * approval action name lookup.
 */
package app.callbacks;

import lq.n_2;

public final class ApprovalUtils {
    public static final boolean isTerminalStatus(int i) {
        return i == 6 || i == 4;
    }

    public static int combineHash(long j, int i, int i2) {
        return (n_2.d(j) + i) * i2;
    }

    public static String approvalActionName(int i) {
        return i == 1 ? "DENY" : i == 2 ? "APPROVE" : "null";
    }
}
