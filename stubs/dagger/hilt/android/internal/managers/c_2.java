package dagger.hilt.android.internal.managers;

/** Hilt's {@link ActivityRetainedComponentManager} under its minified name; only its entry point is named. */
public final class c_2 {
    private c_2() {
    }

    /** {@code ActivityRetainedComponentBuilderEntryPoint}. */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }
}
