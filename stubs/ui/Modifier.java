package ui;

/**
 * Adapter: androidx.compose.ui.Modifier under an invented name; {@link c1.f_2} (the minified name)
 * narrows it. {@link #Companion} is the empty modifier (Modifier.Companion), which also gives itself
 * back under the names the code reads it by (INSTANCE, $$INSTANCE, y); then gives back this type.
 */
public interface Modifier extends modifier.Modifier {
    @Override
    default ui.Modifier then(androidx.compose.ui.Modifier other) {
        return c1.f_2.of(modifier.Modifier.super.then(other));
    }

    /** Modifier.Companion (hides the real one's field) */
    Companion Companion = new Companion();

    final class Companion extends c1.f_2.a_2 {
        public final ui.Modifier.Companion INSTANCE = this;
        public final ui.Modifier.Companion $$INSTANCE = this;
        public final ui.Modifier.Companion y = this;

        private Companion() {
        }
    }
}
