package components;

/**
 * Hilt's {@link dagger.hilt.internal.GeneratedComponentManager} under the name the code uses, with
 * {@code generatedComponent()} called {@code componentManager()}.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object componentManager();

    @Override
    default Object generatedComponent() {
        return componentManager();
    }
}
