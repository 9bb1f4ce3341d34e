// Adapter: Sentry's HubAdapter (io.sentry.HubAdapter) under its minified name: a is its instance.
package io.sentry;

public final class x_2 {
    public static final IHub a = HubAdapter.getInstance();

    private x_2() {
    }
}
