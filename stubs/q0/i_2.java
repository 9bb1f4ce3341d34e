package q0;

/**
 * Adapter: androidx.compose.runtime.Composer under its minified name: the most specific of the
 * composer names (a {@link Composer} and a {@link runtime.Composer}), whose members it declares;
 * its one implementation is {@link j_2}.
 */
public interface i_2 extends Composer {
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
        public static final i_2$a_2$a a = q0.Composer.a_2.a;

        private a_2() {
        }
    }
}
