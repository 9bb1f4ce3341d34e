package ui;

/**
 * Adapter: androidx.compose.ui.Modifier under a second invented name; {@link c1.f_2} narrows it.
 * {@link Root#INSTANCE} is the empty modifier (Modifier.Companion).
 */
public interface ModifierChain extends androidx.compose.ui.Modifier {
    final class Root extends c1.f_2.a_2 {
        public static final Root INSTANCE = new Root();

        private Root() {
        }
    }
}
