// Adapter: Sentry's ICurrentDateProvider (io.sentry.transport.ICurrentDateProvider) under its
// minified name: h() is getCurrentTimeMillis().
package io.sentry.transport;

public interface d_2 extends ICurrentDateProvider {
    long h();

    @Override
    default long getCurrentTimeMillis() {
        return h();
    }
}
