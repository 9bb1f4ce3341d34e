package q0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: androidx.compose.runtime.Composer under its minified name, with the minified members
 * that the compiled composables call. Its one implementation, {@link ComposerImpl}, wraps the real
 * composer ({@link j_2#of}) and hands each member on to it; being a real Composer too, it can be
 * passed straight to the library.
 */
public interface i_2 extends Composer {
    /** startReplaceableGroup */
    void e(int key);

    /** startRestartGroup: the composer to go on with */
    j_2 r(int key);

    /** endRestartGroup: the scope to give the restart block to, or null */
    b2_2 X();

    /** endReplaceableGroup */
    void G();

    /** the inlined ComposerImpl.end(isNode): endNode when true, endReplaceableGroup when false */
    void U(boolean isNode);

    /** endNode */
    void H();

    /** getSkipping */
    boolean u();

    /** skipToGroupEnd */
    void y();

    /** consume: a CompositionLocal, or its adapter {@link e3_2} */
    Object v(Object local);

    /** consume, called by its real name with an adapter local */
    default Object consume(e3_2 local) {
        return v(local);
    }

    /** changed(Object) */
    boolean I(Object value);

    /** changedInstance */
    boolean l(Object value);

    /** changed(boolean) */
    boolean c(boolean value);

    /** changed(float) */
    boolean g(float value);

    /** changed(int) */
    boolean i(int value);

    /** changed(long) */
    boolean j(long value);

    /** startReusableNode */
    void t();

    /** createNode */
    void J(Function0<?> factory);

    /** useNode */
    void B();

    /** getApplier */
    d_2 x();

    /** getInserting */
    boolean m();

    /** disableReusing */
    void w();

    /** enableReusing */
    void h();

    /** rememberedValue: Composer.Empty comes back as {@link a_2#a} */
    Object f();

    /** ComposerImpl's rememberedValue, the same as {@link #f} */
    Object e0();

    /** updateRememberedValue */
    void C(Object value);

    /** ComposerImpl's updateRememberedValue, the same as {@link #C} */
    void J0(Object value);

    /** Composer.Companion */
    final class a_2 {
        /** Composer.Empty, as the minified members give it back */
        public static final i_2$a_2$a a = q0.Composer.a_2.a;

        private a_2() {
        }
    }
}
