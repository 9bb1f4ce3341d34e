package x0;

import kotlin.jvm.functions.*;

/** A function of two to nine arguments (a real composable lambda, a materializer) as an {@link a_2}. */
@SuppressWarnings("unchecked")
public final class FnRef implements a_2 {
    /** the function handed on to */
    public final Object fn;

    public FnRef(Object fn) {
        this.fn = fn;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object,Object,Object>) fn).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object,Object,Object,Object>) fn).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5<Object,Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6<Object,Object,Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return ((Function7<Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return ((Function8<Object,Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        return ((Function9<Object,Object,Object,Object,Object,Object,Object,Object,Object,Object>) fn).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
