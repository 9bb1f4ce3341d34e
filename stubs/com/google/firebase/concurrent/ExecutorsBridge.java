package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

/** Helper of {@link concurrent.ExecutorsRegistrar}: ExecutorsRegistrar's package-private executors. */
public final class ExecutorsBridge {
    private ExecutorsBridge() {
    }

    public static Lazy<ScheduledExecutorService> background() {
        return ExecutorsRegistrar.BG_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> lite() {
        return ExecutorsRegistrar.LITE_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> blocking() {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> scheduler() {
        return ExecutorsRegistrar.SCHEDULER;
    }
}
