package compose;

/**
 * Adapter: androidx.compose.ui.Alignment under a second invented name ({@link ui.Alignment});
 * {@link Companion} holds the constants the code reads by these names.
 */
public interface Alignment extends ui.Alignment {
    /** Alignment.Companion (hides the other one's field) */
    Companion Companion = new Companion();

    /** Alignment.Companion */
    final class Companion {
        public static final ui.BiasAlignment.Horizontal START = ui.Alignment.Companion.start;

        private Companion() {
        }
    }
}
