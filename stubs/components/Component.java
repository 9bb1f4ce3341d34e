package components;

/** Hilt's marker for generated components, {@link dagger.hilt.internal.GeneratedComponent}, under the name the code uses. */
public interface Component extends dagger.hilt.internal.GeneratedComponent {
}
