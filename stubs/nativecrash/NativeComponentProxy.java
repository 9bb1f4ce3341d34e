// Stand-in: Crashlytics' CrashlyticsNativeComponentDeferredProxy (not on the class path): the native component once it is available.
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
