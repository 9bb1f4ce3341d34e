// Adapter: two static helpers that R8 merged into a Sentry class: c() joins two strings and b()
// is IMainThreadChecker's isMainThread() for the current thread.
package io.sentry.util.thread;

public final class a_2 {
    private a_2() {
    }

    public static String c(String first, String second) {
        return first + second;
    }

    public static boolean b(b_2 checker) {
        return checker.b(Thread.currentThread());
    }
}
