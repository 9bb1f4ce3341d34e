package androidx.work.impl.background.systemalarm;

/**
 * WorkManager's {@link SystemAlarmDispatcher} under its minified name; only its static
 * {@code b}, the step that takes the finished command off the queue and checks for completion, is
 * named here. The code names the dispatcher itself by its real name.
 */
public final class c_2 {
    private c_2() {
    }

    public static void b(SystemAlarmDispatcher dispatcher) {
        dispatcher.dequeueAndCheckForCompletion();
    }
}
