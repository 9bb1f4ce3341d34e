// Stand-in for Sentry's TransactionPerformanceCollector (io.sentry.TransactionPerformanceCollector)
// under its minified name: c() starts collecting for a transaction, b() stops and returns what was
// collected. Sentry never calls these copies; the real SDK keeps its own.
package io.sentry;

import java.util.List;

public interface r3_2 {
    List b(j0_2 transaction);

    void c(j0_2 transaction);

    void close();
}
