package x0;

import kotlin.jvm.functions.*;

/**
 * A lambda of the code, called with its composer argument (the one before the changed flags)
 * wrapped as the minified composer types, and its receiver scope (the first argument) as the
 * minified scope types ({@link Scopes}). Its arity is the lambda's, for the real
 * ComposableLambda's cast.
 */
@SuppressWarnings("unchecked")
final class ComposerArg implements a_2, kotlin.jvm.internal.FunctionBase<Object> {
    /** the function handed on to */
    public final Object fn;

    ComposerArg(Object fn) {
        this.fn = fn;
    }

    /**
     * The arity of the code's lambda, which the real ComposableLambda checks when it calls it.
     */
    @Override
    public int getArity() {
        return fn instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase<?>) fn).getArity() : 2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object,Object,Object>) fn).invoke(composer(p1), p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), composer(p2), p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, composer(p3), p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5<Object,Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, p3, composer(p4), p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6<Object,Object,Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, p3, p4, composer(p5), p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return ((Function7<Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, p3, p4, p5, composer(p6), p7);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return ((Function8<Object,Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, p3, p4, p5, p6, composer(p7), p8);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        return ((Function9<Object,Object,Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(Scopes.of(p1), p2, p3, p4, p5, p6, p7, composer(p8), p9);
    }

    private static Object composer(Object composer) {
        return composer instanceof androidx.compose.runtime.Composer
                ? q0.j_2.of((androidx.compose.runtime.Composer) composer) : composer;
    }
}
