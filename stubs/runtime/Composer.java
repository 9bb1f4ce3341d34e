package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: androidx.compose.runtime.Composer under an invented name, with the minified members
 * and the ComposerImpl members under their real names that the compiled composables call. The
 * other composer names ({@link q0.Composer}, {@link q0.i_2}) narrow it; the one implementation,
 * {@link q0.j_2}, wraps the real composer ({@link q0.j_2#of}) and hands each member on to it.
 * Being a real Composer too, it can be passed straight to the library.
 */
public interface Composer extends compose.Composer {
    /** Composer.Companion, as the code reads it: {@code Empty} is the real Composer.Empty */
    Companion Companion = new Companion();

    /** startReplaceableGroup */
    void e(int key);

    /** startRestartGroup: the composer to go on with */
    ComposerImpl r(int key);

    /** endRestartGroup: the scope to give the restart block to, or null */
    RecomposeScopeImpl X();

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

    /** consume: a CompositionLocal, or its adapter {@link q0.e3_2} */
    Object v(Object local);

    /** consume, called by its real name with an adapter local */
    default Object consume(q0.e3_2 local) {
        return v(local);
    }

    /** consume, with an adapter local under its invented type */
    default Object consume(ProvidableCompositionLocal local) {
        return v(local);
    }

    /** consume, with an adapter local under its invented type */
    default Object consume(CompositionLocal local) {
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
    q0.d_2<?> x();

    /** getInserting */
    boolean m();

    /** disableReusing */
    void w();

    /** enableReusing */
    void h();

    /** rememberedValue: Composer.Empty comes back as {@link q0.i_2.a_2#a} */
    Object f();

    /** ComposerImpl's rememberedValue, the same as {@link #f} */
    Object e0();

    /** updateRememberedValue */
    void C(Object value);

    /** ComposerImpl's updateRememberedValue, the same as {@link #C} */
    void J0(Object value);

    /** ComposerImpl's end(isNode), as {@link #U} */
    void end(boolean isNode);

    /** ComposerImpl's endGroup(isNode), as {@link #U} */
    void endGroup(boolean isNode);

    /** ComposerImpl's startGroup: startReplaceableGroup */
    void startGroup(int key);

    /** ComposerImpl's endGroup: endReplaceableGroup */
    void endGroup();

    /** ComposerImpl's nextSlot: rememberedValue (the real Composer.Empty when empty) */
    Object nextSlot();

    /** ComposerImpl's updateValue: updateRememberedValue */
    void updateValue(Object value);

    /** skipToGroupEnd */
    void skipToGroupEnding();

    /** The name the code calls where the compiled layout starts its node: startReusableNode (the real createNode and useNode check that a node was started) */
    void validateNodeExpected();

    /** startRestartGroup: this composer, to go on with */
    @Override
    ComposerImpl startRestartGroup(int key);

    /** endRestartGroup: as {@link #X} */
    @Override
    RecomposeScopeImpl endRestartGroup();

    /** ComposerImpl's currentCompositionLocalMap */
    default ComposerImpl.LocalMapImpl getLocalMap() {
        return new ComposerImpl.LocalMapImpl(getCurrentCompositionLocalMap());
    }

    /** the current recompose scope (getRecomposeScope) as a scope that stands for it; null outside one */
    default RecomposeScopeImpl currentScope() {
        androidx.compose.runtime.RecomposeScope real = getRecomposeScope();
        if (real == null) {
            return null;
        }
        RecomposeScopeImpl scope = new RecomposeScopeImpl();
        scope.real = real;
        return scope;
    }

    /** recordUsed */
    default void useScope(RecomposeScope scope) {
        recordUsed(scope.real);
    }

    /** The type of {@link #Companion}. */
    final class Companion {
        public final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        /** the same, under the name other code reads it by */
        public final Object EMPTY = Empty;

        /** Composer.Empty as the minified members ({@link #e0}, {@link #f}) give it back */
        public final Object a = q0.Composer.a_2.a;

        /** Composer.Empty as rememberedValue gives it back */
        public Object getEmpty() {
            return Empty;
        }

        Companion() {
        }
    }
}
