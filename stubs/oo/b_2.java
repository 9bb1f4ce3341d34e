package oo;

/**
 * Hilt's {@link dagger.hilt.internal.GeneratedComponentManager} under its minified name: {@code c()} is
 * {@code generatedComponent()}.
 */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
