package c1;

/**
 * Adapter: androidx.compose.ui.Modifier under an invented name; {@link c1.f_2} (the minified name)
 * narrows it. {@link #Companion} is the empty modifier (Modifier.Companion), which also gives itself
 * back under the names the code reads it by (INSTANCE, $$INSTANCE, y).
 */
public interface Modifier extends modifier.Modifier {
    /** then, given back as the minified type */
    @Override
    default c1.f_2 then(androidx.compose.ui.Modifier other) {
        return (c1.f_2) modifier.Modifier.super.then(other);
    }

    /** Modifier.Companion under its minified name, as the guide's style modifiers read it ({@code a_2.y}) */
    final class a_2 extends c1.f_2.a_2 {
        public static final c1.Modifier.a_2 y = new c1.Modifier.a_2();

        private a_2() {
        }
    }

    /** Modifier.Companion (hides the real one's field) */
    Companion Companion = new Companion();

    final class Companion extends c1.f_2.a_2 {
        public final c1.Modifier.Companion INSTANCE = this;
        public final c1.Modifier.Companion $$INSTANCE = this;
        public final c1.Modifier.Companion y = this;

        private Companion() {
        }
    }
}
