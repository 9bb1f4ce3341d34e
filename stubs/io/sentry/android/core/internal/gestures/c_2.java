// Stand-in for Sentry's SentryGestureListener under its minified name, with the member the merged
// scope callbacks read: c (its options, which the library keeps private). Sentry never calls
// these copies; the real SDK keeps its own.
package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

public class c_2 {
    public final SentryAndroidOptions c;

    public c_2(SentryAndroidOptions options) {
        this.c = options;
    }
}
