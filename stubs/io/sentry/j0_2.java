// Adapter: Sentry's ITransaction (io.sentry.ITransaction) under its minified name.
package io.sentry;

public interface j0_2 extends ITransaction {
}
