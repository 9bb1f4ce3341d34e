package modifier;

/**
 * Adapter: androidx.compose.ui.Modifier under an invented name; {@link c1.f_2} (the minified name)
 * narrows it, and then gives back this type.
 */
public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return c1.f_2.of(androidx.compose.ui.Modifier.super.then(other));
    }
}
