package lq;

/**
 * Adapter for kotlin.Unit under its minified name. The code names the type as a type argument
 * (xq.a_2&lt;lq.p_2&gt;) and returns {@code lq.p_2.a}, which is the real {@link kotlin.Unit#INSTANCE}.
 */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
