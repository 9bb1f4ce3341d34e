package hiltinternal;

/** Hilt's {@link dagger.hilt.internal.GeneratedComponentManager} under the name the code uses. */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
