// Stand-in for Sentry's package-private ANRWatchDog under its minified name: J is the static that
// R8 left read in the merged copy of its uptime clock (to run its class initialisation, which the
// library's ANRWatchDog does not have). Sentry never reads this copy.
package io.sentry.android.core;

public final class a_2 {
    public static final int J = 0;

    private a_2() {
    }
}
