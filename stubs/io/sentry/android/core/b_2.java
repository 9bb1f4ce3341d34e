// Stands in for Sentry's ActivityFramesTracker under R8's name: b is its options (private in the library), which its run-safely step logs through.
package io.sentry.android.core;

public final class b_2 {
    public final SentryAndroidOptions b;

    public b_2(SentryAndroidOptions options) {
        this.b = options;
    }
}
