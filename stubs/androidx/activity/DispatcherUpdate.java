package androidx.activity;

import java.lang.reflect.Method;

/** Stands in for OnBackPressedDispatcher's private updateEnabledCallbacks, which R8 made callable as f(): calls the library's own method. */
public final class DispatcherUpdate {
    private DispatcherUpdate() {
    }

    public static void updateEnabledCallbacks(OnBackPressedDispatcher dispatcher) {
        try {
            Method method = OnBackPressedDispatcher.class.getDeclaredMethod("updateEnabledCallbacks");
            method.setAccessible(true);
            method.invoke(dispatcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
