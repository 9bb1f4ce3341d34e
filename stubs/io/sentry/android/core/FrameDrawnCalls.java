// Adapter: ActivityLifecycleIntegration's private onFirstFrameDrawn(ttfdSpan, ttidSpan), the first-draw runnable R8 merged into app.task.MultiArgTask.
package io.sentry.android.core;

import java.lang.reflect.Method;

import io.sentry.ISpan;

public final class FrameDrawnCalls {
    private FrameDrawnCalls() {
    }

    public static void onFirstFrameDrawn(ActivityLifecycleIntegration integration, ISpan ttfdSpan, ISpan ttidSpan) {
        try {
            Method method = ActivityLifecycleIntegration.class.getDeclaredMethod("onFirstFrameDrawn", ISpan.class, ISpan.class);
            method.setAccessible(true);
            method.invoke(integration, ttfdSpan, ttidSpan);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
