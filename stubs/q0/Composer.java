package q0;

/**
 * Adapter: androidx.compose.runtime.Composer under a second invented name; a
 * {@link runtime.Composer}, which it narrows, as {@link i_2} narrows it.
 */
public interface Composer extends runtime.Composer {
    @Override
    j_2 r(int key);

    @Override
    b2_2 X();

    @Override
    j_2 startRestartGroup(int key);

    @Override
    b2_2 endRestartGroup();

    /** Composer.Companion */
    final class a_2 {
        /** Composer.Empty, as the minified members give it back */
        public static final Composer$a_2$a a = new Composer$a_2$a();

        private a_2() {
        }
    }
}
