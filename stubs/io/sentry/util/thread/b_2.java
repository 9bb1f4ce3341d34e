// Adapter: Sentry's IMainThreadChecker (io.sentry.util.thread.IMainThreadChecker) under its
// minified name: b(Thread) and d() are isMainThread(Thread) and isMainThread().
package io.sentry.util.thread;

import io.sentry.protocol.SentryThread;

public interface b_2 extends IMainThreadChecker {
    boolean b(Thread thread);

    boolean d();

    @Override
    default boolean isMainThread(Thread thread) {
        return b(thread);
    }

    @Override
    default boolean isMainThread() {
        return d();
    }

    @Override
    default boolean isMainThread(long threadId) {
        // Unlike Sentry's checkers, an id of any thread but the caller's gives false.
        Thread current = Thread.currentThread();
        return current.getId() == threadId && b(current);
    }

    @Override
    default boolean isMainThread(SentryThread thread) {
        Long id = thread.getId();
        return id != null && isMainThread(id.longValue());
    }
}
