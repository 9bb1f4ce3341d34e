package q0;

/**
 * Adapter: androidx.compose.runtime.Composer under a second invented name. It is a
 * {@link runtime.Composer}, so it goes wherever the other names are asked for.
 */
public interface Composer extends runtime.Composer {
    @Override
    ComposerImpl r(int key);

    @Override
    RecomposeScopeImpl X();

    /** Composer.Companion */
    final class a_2 {
        /** Composer.Empty, as the minified members give it back */
        public static final a a = new a();

        private a_2() {
        }

        /** The type of Composer.Empty */
        public static final class a extends i_2$a_2$a {
            a() {
            }
        }
    }
}
