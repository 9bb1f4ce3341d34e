package mp;

/** Hilt's {@link dagger.hilt.android.ActivityRetainedLifecycle} under its minified name. */
public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
